/*
 * Checks the folder field on the export and import pages, shown through HostExample.showPage: how
 * a chosen path is stored in the backend's memento and in the field's text, and that the field
 * starts with a value already in the memento.
 */
package eb.tresos.splitimex;

import static eb.tresos.splitimex.TestHost.config;
import static org.junit.jupiter.api.Assertions.assertEquals;

import dreisoft.tresos.guidedconfig.api.memento.Memento;
import dreisoft.tresos.launcher2.project.ConfigurationProject;

import eb.tresos.splitimex.controllers.BrowseFolder;
import eb.tresos.splitimex.export.ExportBackend;
import eb.tresos.splitimex.export.ExportPage;
import eb.tresos.splitimex.importer.ImportBackend;
import eb.tresos.splitimex.importer.ImportPage;

import example.HostExample;

import java.io.File;
import java.nio.file.Path;

import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class BrowseFolderTest {

    @TempDir
    Path folder;

    @Test
    void theFieldShowsFoldersUnderTheProjectRelativeToIt() throws Exception {
        ConfigurationProject project = TestHost.project(folder.resolve("prj"), config("Can", ""));
        String location = project.getFolder().getPath();
        Shell shell = TestHost.shell();
        try {
            ExportBackend backend = new ExportBackend();
            HostExample.showPage(shell, new ExportPage(), backend, project);
            Memento memento = backend.getMemento();
            BrowseFolder field = TestHost.find(shell, BrowseFolder.class).get(0);
            // Before any choice, the memento holds the project folder's full path.
            assertEquals(location, memento.getString("TextFieldExportMementoId"), "starts at the project");

            // A folder under the project is stored relative to it: location/out/split becomes
            // out/split with the platform separator, in the memento and in the text field alike.
            field.setFile(location + File.separator + "out" + File.separator + "split");
            assertEquals("out" + File.separator + "split", memento.getString("TextFieldExportMementoId"));
            assertEquals("out" + File.separator + "split", TestHost.find(field, Text.class).get(0).getText());
            // The project folder itself stays a full path instead of turning into an empty
            // relative one.
            field.setFile(location);
            assertEquals(location, memento.getString("TextFieldExportMementoId"));
            // prj-other begins with the project's name but lies beside it, so it is kept as a full
            // path.
            String outside = folder.resolve("prj-other").toString();
            field.setFile(outside);
            assertEquals(outside, memento.getString("TextFieldExportMementoId"));
            // A null file is what a cancelled dialog gives.
            field.setFile(null);
            assertEquals(outside, memento.getString("TextFieldExportMementoId"), "a cancelled dialog changes nothing");
        } finally {
            shell.dispose();
        }
    }

    @Test
    void theFieldStartsWithTheStoredValue() throws Exception {
        ConfigurationProject project = TestHost.project(folder.resolve("prj"), config("Can", ""));
        Shell shell = TestHost.shell();
        try {
            ImportBackend backend = new ImportBackend();
            // Set before showPage, so the page has to read it while building its controls.
            backend.getMemento().setString("TextFieldImportMementoId", "split");
            HostExample.showPage(shell, new ImportPage(), backend, project);
            assertEquals("split", TestHost.find(TestHost.find(shell, BrowseFolder.class).get(0), Text.class).get(0).getText());
            assertEquals("split", backend.getMemento().getString("TextFieldImportMementoId"));
        } finally {
            shell.dispose();
        }
    }
}
