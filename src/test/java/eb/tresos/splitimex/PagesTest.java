/*
 * Shows the export and import pages on the sample project from TestHost.sampleProject and checks
 * the rows and defaults they start with, and how choosing the Merge strategy on the import page
 * disables and clears the restore checkbox.
 */
package eb.tresos.splitimex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dreisoft.tresos.launcher2.project.ConfigurationProject;

import eb.tresos.splitimex.export.ExportBackend;
import eb.tresos.splitimex.export.ExportPage;
import eb.tresos.splitimex.importer.ImportBackend;
import eb.tresos.splitimex.importer.ImportPage;

import example.HostExample;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PagesTest {

    @TempDir
    Path folder;

    @Test
    void exportPageListsTheTagsAndStartsWithItsDefaults() throws Exception {
        ConfigurationProject project = TestHost.sampleProject(folder.resolve("sample"));
        Shell shell = TestHost.shell();
        try {
            ExportBackend backend = new ExportBackend();
            HostExample.showPage(shell, new ExportPage(), backend, project);

            List<String> rows = new ArrayList<>();
            for (TableItem item : TestHost.find(shell, Table.class).get(0).getItems()) {
                // Each table row is joined as tag|file|node path, so a tag row has an empty third
                // column and a node row has only its path.
                rows.add(item.getText(0) + "|" + item.getText(1) + "|" + item.getText(2));
            }
            // The first row is Rest with its file, followed by the node rows under it, starting
            // with the Can module.
            assertEquals("Rest|Can.Rest.arxml|", rows.get(0));
            assertEquals("||/EcucDefs/Can/Can", rows.get(1));
            assertTrue(rows.contains("General|Can.General.arxml|"), rows.toString());
            assertTrue(rows.contains("||/EcucDefs/Can/Can/CanGeneral/CanDevErrorDetect"), rows.toString());
            assertTrue(rows.contains("Bus|Can.Bus.arxml|"), rows.toString());
            // The calculated row's file name joins module and tag with an underscore instead of a
            // dot.
            assertTrue(rows.contains("STUDIO_CALCULATED|Can_STUDIO_CALCULATED.arxml|"), rows.toString());
            // Tags from the Com module are listed as well as those of Can.
            assertTrue(rows.contains("Signals|Com.Signals.arxml|"), rows.toString());
            assertFalse(rows.toString().contains("Dio"), "a disabled module is left out");

            // Showing the page stores both defaults as true in the memento, and exactly two
            // checkboxes are ticked on screen.
            assertTrue(backend.getMemento().getBoolean("storeImporterInfoCheckbox"));
            assertTrue(backend.getMemento().getBoolean("ManuallyEdited"));
            long ticked = TestHost.find(shell, Button.class).stream()
                    .filter(b -> (b.getStyle() & SWT.CHECK) != 0 && b.getSelection()).count();
            assertEquals(2, ticked);
        } finally {
            shell.dispose();
        }
    }

    @Test
    void importPageStartsWithItsDefaultsAndMergeClearsTheRestoreBox() throws Exception {
        ConfigurationProject project = TestHost.sampleProject(folder.resolve("sample"));
        Shell shell = TestHost.shell();
        try {
            ImportBackend backend = new ImportBackend();
            HostExample.showPage(shell, new ImportPage(), backend, project);

            // The import page's defaults are the calculated-file pattern, Exclude mode and the
            // Replace strategy.
            assertEquals("*_STUDIO_CALCULATED.arxml", backend.getMemento().getString("TextFieldForExcludedOrIncludedPatterns"));
            List<Combo> combos = TestHost.find(shell, Combo.class);
            assertEquals("Exclude", combos.get(0).getText());
            Combo strategy = combos.get(1);
            assertEquals("Replace", strategy.getText());
            // The restore checkbox is the first check-style button on the page.
            Button restore = TestHost.find(shell, Button.class).stream()
                    .filter(b -> (b.getStyle() & SWT.CHECK) != 0).findFirst().get();
            assertTrue(restore.isEnabled());
            // setSelection fires no event, so Selection is sent by hand for the memento to take
            // the new state.
            restore.setSelection(true);
            restore.notifyListeners(SWT.Selection, new Event());
            assertTrue(backend.getMemento().getBoolean("restoreImporterInfoCheckbox"));

            // Selecting a combo item by code likewise needs the Selection event sent by hand.
            strategy.select(strategy.indexOf("Merge"));
            strategy.notifyListeners(SWT.Selection, new Event());
            assertEquals("Merge", backend.getMemento().getString("MementoImportStrategy"));
            // Merge disables the restore box, unticks it and stores false for its key.
            assertFalse(restore.isEnabled());
            assertFalse(restore.getSelection());
            assertFalse(backend.getMemento().getBoolean("restoreImporterInfoCheckbox"));
        } finally {
            shell.dispose();
        }
    }
}
