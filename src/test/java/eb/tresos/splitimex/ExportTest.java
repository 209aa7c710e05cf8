/*
 * Runs ExportBackend on a temporary project holding the tagged Can configuration and a disabled
 * Dio module, checking which files each split tag yields, what goes into each, how the output
 * folder is validated, and how the filter and checkbox keys change the output. The backend helper
 * rebuilds the project through TestHost.project on each call and returns a backend writing to out
 * with AUTOSAR version 4.4.0; file and files read prj/out.
 */
package eb.tresos.splitimex;

import static eb.tresos.splitimex.TestHost.config;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dreisoft.tresos.guidedconfig.api.backend.ValidationResult;
import dreisoft.tresos.launcher2.project.ConfigurationProject;
import dreisoft.tresos.lib2.api.log.APIOperationStatus;

import eb.tresos.splitimex.export.ExportBackend;
import eb.tresos.splitimex.export.ExportPage;
import eb.tresos.splitimex.generated.operationstatus.SplitableImpExpOperationStatus;

import example.HostExample;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ExportTest {

    /**
     * General is tagged A and holds parameters with info 2, 4 and 8; Controller has no tag, but
     * its BaudRate is tagged B; VendorId is tagged A inside CommonPublishedInformation.
     */
    private static final String CAN = config("Can",
            "<container name=\"General\" info=\"2\" splittag=\"A\">"
                    + "<param name=\"DevErrorDetect\" value=\"true\" info=\"2\"/>"
                    + "<param name=\"Period\" value=\"0.01\" info=\"4\"/>"
                    + "<param name=\"Index\" value=\"3\" info=\"8\"/></container>"
                    + "<container name=\"Controller\" info=\"2\">"
                    + "<param name=\"BaudRate\" value=\"500\" info=\"2\" splittag=\"B\"/>"
                    + "<param name=\"Activation\" value=\"false\" info=\"2\"/></container>"
                    + "<container name=\"CommonPublishedInformation\" info=\"2\">"
                    + "<param name=\"VendorId\" value=\"1\" info=\"2\" splittag=\"A\"/></container>");

    /**
     * The Dio module container is marked enabled="false", so export has to skip it.
     */
    private static final String DIO = "<datamodel version=\"4.4.0\"><package name=\"EcucDefs\"><choice name=\"Dio\">"
            + "<container name=\"Dio\" def=\"/AUTOSAR/EcucDefs/Dio\" enabled=\"false\">"
            + "<param name=\"DioLevel\" value=\"1\" info=\"2\"/></container></choice></package></datamodel>";

    @TempDir
    Path folder;

    private ConfigurationProject project;

    /**
     * Each named key is set to true in the memento; keys not named are left as the memento has
     * them.
     */
    private ExportBackend backend(String... ticked) throws Exception {
        project = TestHost.project(folder.resolve("prj"), CAN, DIO);
        ExportBackend backend = new ExportBackend();
        backend.getMemento().setString("TextFieldExportMementoId", "out");
        backend.getMemento().setString("MementoAutosarVersionComboBox", "4.4.0");
        for (String key : ticked) {
            backend.getMemento().setBoolean(key, true);
        }
        return backend;
    }

    private String file(String name) throws Exception {
        return TestHost.read(folder.resolve("prj/out").resolve(name).toFile());
    }

    private List<String> files() {
        String[] names = folder.resolve("prj/out").toFile().list();
        // Sorted so the comparisons do not depend on the order the directory lists its files.
        Arrays.sort(names);
        return Arrays.asList(names);
    }

    @Test
    void finishWritesOneFilePerTagWithItsLeavesAndListsThem() throws Exception {
        ExportBackend backend = backend("storeImporterInfoCheckbox");
        Shell shell = TestHost.shell();
        try {
            HostExample.showPage(shell, new ExportPage(), backend, project);
            // Set again after showPage, so the run uses these values whatever the page stored
            // while it was shown.
            backend.getMemento().setString("TextFieldExportMementoId", "out");
            backend.getMemento().setString("MementoAutosarVersionComboBox", "4.4.0");
            // The button is found by its text and clicked by notifying its Selection listeners
            // directly.
            Button finish = TestHost.find(shell, Button.class).stream().filter(b -> "Finish".equals(b.getText())).findFirst().get();
            finish.notifyListeners(SWT.Selection, new Event());

            // One file per tag, A and B, plus Rest for the untagged leaf Activation; a tag's file
            // is named module.tag.arxml.
            assertEquals(List.of("Can.A.arxml", "Can.B.arxml", "Can.Rest.arxml"), files());
            String a = file("Can.A.arxml");
            assertTrue(a.contains("version=\"4.4.0\"") && a.contains("DevErrorDetect"), a);
            // Of General's three parameters only DevErrorDetect reaches A; Period and Index stay
            // out although their container carries the tag.
            assertFalse(a.contains("Index") || a.contains("Period") || a.contains("BaudRate") || a.contains("Activation"), a);
            assertFalse(a.contains("splittag"), "the name carries the tag, not the file");
            String b = file("Can.B.arxml");
            assertTrue(b.contains("BaudRate") && !b.contains("Activation") && !b.contains("DevErrorDetect"), b);
            String rest = file("Can.Rest.arxml");
            // General is absent from Rest, since none of its leaves went there.
            assertTrue(rest.contains("Activation") && !rest.contains("BaudRate") && !rest.contains("General"), rest);

            // The export result window is the first child shell, listing one row per written leaf
            // with the value in column 1.
            Shell result = shell.getShells()[0];
            TableItem[] rows = TestHost.find(result, Table.class).get(0).getItems();
            assertEquals(3, rows.length);
            assertTrue(Arrays.stream(rows).anyMatch(r -> r.getText(0).equals("/EcucDefs/Can/Can/Controller/BaudRate")
                    && r.getText(1).equals("500")));
            org.eclipse.swt.widgets.List messages = TestHost.find(shell, org.eclipse.swt.widgets.List.class).get(0);
            assertEquals(3, Arrays.stream(messages.getItems()).filter(m -> m.startsWith("Wrote file")).count());

            // With the version cleared, the second click reports the missing AUTOSAR version as
            // the first message.
            backend.getMemento().setString("MementoAutosarVersionComboBox", "");
            finish.notifyListeners(SWT.Selection, new Event());
            assertTrue(messages.getItems()[0].startsWith("No AUTOSAR version for "), Arrays.toString(messages.getItems()));
        } finally {
            shell.dispose();
        }
    }

    @Test
    void validationResolvesVariablesAndRejectsAMissingOrInvalidOutputFolderOrAFile() throws Exception {
        ExportBackend backend = backend();
        // An empty output path fails with exactly one result, the no-output-folder code.
        backend.getMemento().setString("TextFieldExportMementoId", "");
        assertEquals(List.of(SplitableImpExpOperationStatus.CODE_NO_OUTPUT_FOLDER), TestHost.codes(backend.doValidate()));

        // The variable is resolved before the path is checked, and the run writes into the
        // project's out folder.
        backend.getMemento().setString("TextFieldExportMementoId", "${project_loc:prj}/out");
        assertTrue(backend.doValidate().isEmpty());
        backend.doRun();
        assertTrue(files().contains("Can.A.arxml"), "the variable resolves to the project's folder");

        // An undefined variable gives two results: the first names the variable in a child status,
        // and the second rejects the path.
        backend.getMemento().setString("TextFieldExportMementoId", "${unknown}/out");
        List<ValidationResult> results = backend.doValidate();
        assertEquals(2, results.size());
        assertEquals("Reference to undefined variable unknown", results.get(0).getStatus().getChildren().get(0).getMessage());
        assertEquals(SplitableImpExpOperationStatus.CODE_OUTPUT_PATH_NOT_VALID, results.get(1).getStatus().getCode());

        // An existing file cannot be the output folder.
        Files.writeString(folder.resolve("prj/file.txt"), "x");
        backend.getMemento().setString("TextFieldExportMementoId", "file.txt");
        assertEquals(List.of(SplitableImpExpOperationStatus.CODE_OUTPUT_PATH_NO_FOLDER), TestHost.codes(backend.doValidate()));

        // A folder that does not exist yet passes validation.
        backend.getMemento().setString("TextFieldExportMementoId", "not/yet/there");
        assertTrue(backend.doValidate().isEmpty());
    }

    @Test
    void calculatedLeavesGoToTheirOwnFileOnlyWithTheAutoCalculatedFilter() throws Exception {
        // With the AutoCalculated filter, Index goes to Can_STUDIO_CALCULATED.arxml and not to A's
        // file, and every file in out has its own wrote-file status.
        ExportBackend backend = backend("AutoCalculated");
        List<APIOperationStatus> statuses = backend.doRun();
        assertTrue(files().contains("Can_STUDIO_CALCULATED.arxml"), files().toString());
        assertTrue(file("Can_STUDIO_CALCULATED.arxml").contains("Index"));
        assertFalse(file("Can.A.arxml").contains("Index"));
        assertEquals(files().size(), statuses.stream()
                .filter(s -> SplitableImpExpOperationStatus.CODE_WROTE_FILE.equals(s.getCode())).count());

        // Deleting the calculated file first shows that a run with only ManuallyEdited does not
        // write it again; the other files remain from before.
        Files.delete(folder.resolve("prj/out/Can_STUDIO_CALCULATED.arxml"));
        backend("ManuallyEdited").doRun();
        assertFalse(files().contains("Can_STUDIO_CALCULATED.arxml"));
    }

    @Test
    void aTagOnlyAContainerCarriesGetsItsFileAndTheOtherTagsTheirs() throws Exception {
        // The container is tagged Board while both its parameters are tagged Clock.
        project = TestHost.project(folder.resolve("prj"), config("Adc",
                "<container name=\"AdcHwUnit_0\" info=\"2\" splittag=\"Board\">"
                        + "<param name=\"AdcHwUnitId\" value=\"ADC0\" info=\"2\" splittag=\"Clock\"/>"
                        + "<param name=\"AdcClockRef\" value=\"/Mcu/AdcClk\" info=\"2\" splittag=\"Clock\"/></container>"));
        ExportBackend backend = new ExportBackend();
        backend.getMemento().setString("TextFieldExportMementoId", "out");
        backend.getMemento().setString("MementoAutosarVersionComboBox", "4.4.0");
        List<APIOperationStatus> statuses = backend.doRun();

        // Board still gets a file but without the parameters, which both go to Clock; two files
        // and two wrote-file statuses.
        assertEquals(List.of("Adc.Board.arxml", "Adc.Clock.arxml"), files());
        assertFalse(file("Adc.Board.arxml").contains("AdcHwUnitId"));
        assertTrue(file("Adc.Clock.arxml").contains("AdcHwUnitId") && file("Adc.Clock.arxml").contains("AdcClockRef"));
        assertEquals(2, statuses.stream().filter(s -> SplitableImpExpOperationStatus.CODE_WROTE_FILE.equals(s.getCode())).count());
    }

    @Test
    void importerInfoIsWrittenOnlyWithItsCheckbox() throws Exception {
        backend("storeImporterInfoCheckbox").doRun();
        // With the checkbox the info attributes are written; without it, no info attribute appears
        // at all.
        assertTrue(file("Can.A.arxml").contains("info=\"2\""));

        // Deleted so that the file read afterwards is the one the second run wrote.
        Files.delete(folder.resolve("prj/out/Can.A.arxml"));
        backend().doRun();
        assertFalse(file("Can.A.arxml").contains("info="));
    }

    @Test
    void commonPublishedInformationAndDisabledModulesAreNeverWritten() throws Exception {
        backend("storeImporterInfoCheckbox").doRun();
        // No file holds VendorId, and no file is named for Dio or contains it.
        for (String name : files()) {
            assertFalse(file(name).contains("VendorId"), name);
            assertFalse(name.startsWith("Dio") || file(name).contains("Dio"), name);
        }
        // Shows that the loop above did check files rather than an empty folder.
        assertTrue(new File(folder.toFile(), "prj/out/Can.A.arxml").isFile());
    }
}
