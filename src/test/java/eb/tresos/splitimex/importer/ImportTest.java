/*
 * Runs the split import end to end against a real opened project. Each test writes module
 * configurations and input files into a temporary folder, sets the importer's options through its
 * memento keys, and runs validation or the import. It then reads values and split tags back from
 * the project's data model. The shared Can fixture has parameters tagged A and B and one untagged
 * parameter, so the tests can check both where values land and how tags are gathered onto
 * containers.
 */
package eb.tresos.splitimex.importer;

import static eb.tresos.splitimex.TestHost.config;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dreisoft.tresos.datamodel2.asc.attribute.CustomDataAttribute;
import dreisoft.tresos.datamodel2.data.DataModel;
import dreisoft.tresos.datamodel2.data.node.DataNode;
import dreisoft.tresos.datamodel2.data.node.types.ContainerDataNode;
import dreisoft.tresos.launcher2.project.ConfigurationProject;
import dreisoft.tresos.lib2.api.log.APIOperationStatus;
import dreisoft.tresos.lib2.util.OperationStatus;

import eb.tresos.splitimex.TestHost;
import eb.tresos.splitimex.export.ExportBackend;
import eb.tresos.splitimex.generated.operationstatus.SplitableImpExpOperationStatus;

import example.HostExample;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ImportTest {

    /**
     * General has two A children and one B child, so A is its majority tag; Controller has one B
     * child and one untagged child, a tie that leaves Controller without a tag of its own.
     */
    private static final String CAN = config("Can",
            "<container name=\"General\" info=\"2\">"
                    + "<param name=\"A1\" value=\"1\" info=\"2\" splittag=\"A\"/>"
                    + "<param name=\"A2\" value=\"2\" info=\"2\" splittag=\"A\"/>"
                    + "<param name=\"B1\" value=\"3\" info=\"2\" splittag=\"B\"/></container>"
                    + "<container name=\"Controller\" info=\"2\">"
                    + "<param name=\"Speed\" value=\"500\" info=\"2\" splittag=\"B\"/>"
                    + "<param name=\"Mode\" value=\"on\" info=\"2\"/></container>");

    @TempDir
    Path folder;

    private ConfigurationProject project;

    /**
     * Files come in name and content pairs, so their count must be even; each call opens a fresh
     * project and reassigns the field that node and tag read from.
     */
    private ImportBackend backend(String strategy, String pattern, String... files) throws Exception {
        project = TestHost.project(folder.resolve("prj"), CAN);
        Files.createDirectories(folder.resolve("prj/in"));
        for (int i = 0; i < files.length; i += 2) {
            Files.writeString(folder.resolve("prj/in").resolve(files[i]), files[i + 1]);
        }
        return configure(new ImportBackend(), strategy, pattern);
    }

    /**
     * The input folder is relative to the project folder, and the pattern mode starts as Exclude;
     * an empty pattern then excludes nothing.
     */
    private ImportBackend configure(ImportBackend backend, String strategy, String pattern) {
        backend.getMemento().setString("TextFieldImportMementoId", "in");
        backend.getMemento().setString("MementoIncludeOrExportFilePattern", "Exclude");
        backend.getMemento().setString("TextFieldForExcludedOrIncludedPatterns", pattern);
        backend.getMemento().setString("MementoImportStrategy", strategy);
        return backend;
    }

    private DataNode node(String path) {
        DataNode node = project.getDataModel().getRoot();
        for (String name : path.split("/")) {
            // The empty name before the leading slash is skipped, so the walk starts at the root;
            // names before the last must exist, while a missing last one gives null.
            node = name.isEmpty() ? node : node.getChild(name);
        }
        return node;
    }

    private String tag(String path) {
        // Without inheritance only a tag set on the node itself counts, so a leaf whose tag was
        // pulled up to its container reads as null.
        String[] tags = CustomDataAttribute.getValuesForCustomAttribute(node(path), "splittag", false);
        return tags.length == 0 ? null : tags[0];
    }

    @Test
    void roundTripBringsBackChangedValuesTaggedByTheirFiles() throws Exception {
        project = TestHost.project(folder.resolve("prj"), CAN);
        ExportBackend export = new ExportBackend();
        export.getMemento().setString("TextFieldExportMementoId", "split");
        export.getMemento().setString("MementoAutosarVersionComboBox", "4.4.0");
        export.getMemento().setBoolean("storeImporterInfoCheckbox", true);
        HostExample.finish(export, project);
        // The export writes one file per split tag, named module, tag, extension; editing only the
        // B file changes Speed from 500 to 250.
        Path b = folder.resolve("prj/split/Can.B.arxml");
        Files.writeString(b, Files.readString(b).replace("value=\"500\"", "value=\"250\""));

        ImportBackend backend = new ImportBackend();
        backend.getMemento().setString("TextFieldImportMementoId", "split");
        backend.getMemento().setString("MementoIncludeOrExportFilePattern", "Exclude");
        backend.getMemento().setString("TextFieldForExcludedOrIncludedPatterns", "*_STUDIO_CALCULATED.arxml");
        // Replace with the studio-calculated files excluded; below, the value comes back from the
        // edited file and tags are rebuilt, with General taking A by majority, the untagged Mode
        // coming back tagged Rest, and the one-to-one Controller getting none.
        backend.getMemento().setString("MementoImportStrategy", "Replace");
        HostExample.finish(backend, project);

        String can = "/EcucDefs/Can/Can";
        assertEquals("250", node(can + "/Controller/Speed").getValue());
        assertEquals("A", tag(can + "/General"));
        assertNull(tag(can + "/General/A1"));
        assertEquals("B", tag(can + "/General/B1"));
        assertEquals("B", tag(can + "/Controller/Speed"));
        assertEquals("Rest", tag(can + "/Controller/Mode"));
        assertNull(tag(can + "/Controller"));
        String saved = TestHost.read(folder.resolve("prj/config/Can.xml").toFile());
        assertTrue(saved.contains("value=\"250\""), saved);
    }

    @Test
    void validationRejectsAMissingFolderOrAFile() throws Exception {
        // Each invalid input gives exactly one status code, and a file at the input path is told
        // apart from a missing path; the valid folder gives none.
        ImportBackend backend = backend("Replace", "");
        backend.getMemento().setString("TextFieldImportMementoId", "");
        assertEquals(List.of(SplitableImpExpOperationStatus.CODE_NO_INPUT_FOLDER), TestHost.codes(backend.doValidate()));
        backend.getMemento().setString("TextFieldImportMementoId", "missing");
        assertEquals(List.of(SplitableImpExpOperationStatus.CODE_INPUT_PATH_NOT_VALID), TestHost.codes(backend.doValidate()));
        Files.writeString(folder.resolve("prj/file.arxml"), "x");
        backend.getMemento().setString("TextFieldImportMementoId", "file.arxml");
        assertEquals(List.of(SplitableImpExpOperationStatus.CODE_INPUT_PATH_NO_FOLDER), TestHost.codes(backend.doValidate()));
        backend.getMemento().setString("TextFieldImportMementoId", "in");
        assertTrue(backend.doValidate().isEmpty());
    }

    private static String file(String name, String value) {
        // A one-parameter Controller with no split tags or importer info, so any tag comes only
        // from the file's name.
        return config("Can", "<container name=\"Controller\"><param name=\"" + name + "\" value=\"" + value + "\"/></container>");
    }

    private static List<String> imported(List<APIOperationStatus> statuses) {
        // Only the import-file statuses count; their first parameter is the file's path, cut to
        // its name and sorted so the order of processing doesn't matter.
        return statuses.stream().filter(s -> SplitableImpExpOperationStatus.CODE_IMPORT_FILE.equals(s.getCode()))
                .map(s -> Path.of((String) s.getParameters()[0]).getFileName().toString()).sorted().toList();
    }

    @Test
    void patternsExcludeOrIncludeFilesAndNoFileLeftIsReported() throws Exception {
        // Patterns are a comma-separated list of globs; notes.txt matches none of them yet is not
        // imported, while Can.Y.ecuconfig is.
        ImportBackend backend = backend("Merge", "*_STUDIO_CALCULATED.arxml, *.old.arxml",
                "Can.X.arxml", file("X", "1"), "Can.Y.ecuconfig", file("Y", "2"), "Can_STUDIO_CALCULATED.arxml",
                file("Z", "3"), "Can.W.old.arxml", file("W", "4"), "notes.txt", "x");
        assertEquals(List.of("Can.X.arxml", "Can.Y.ecuconfig"), imported(backend.doRun()));

        backend.getMemento().setString("MementoIncludeOrExportFilePattern", "Include");
        backend.getMemento().setString("TextFieldForExcludedOrIncludedPatterns", "*_STUDIO_CALCULATED.arxml");
        // In Include mode the same glob selects only the file it excluded before.
        assertEquals(List.of("Can_STUDIO_CALCULATED.arxml"), imported(backend.doRun()));

        backend.getMemento().setString("TextFieldForExcludedOrIncludedPatterns", "Com*");
        List<APIOperationStatus> statuses = backend.doRun();
        assertEquals(1, statuses.size());
        // When no file is left, the run reports that one status and nothing else.
        assertEquals(SplitableImpExpOperationStatus.CODE_NO_INPUTFILES, statuses.get(0).getCode());
    }

    @Test
    void aProjectWhoseConfigurationsCannotBeReadReportsItsError() throws Exception {
        backend("Merge", "", "Can.X.arxml", file("Speed", "250"));
        // The override makes reading the configurations fail with an error and return null, so the
        // run must stop before it changes the model.
        ImportBackend backend = configure(new ImportBackend() {
            @Override
            protected List<ContainerDataNode> getImportableModuleConfigsFromInput(DataModel input, DataModel projectModel,
                    OperationStatus status) {
                status.addStatus(new OperationStatus(OperationStatus.SEVERITY_ERROR, "unreadable"));
                return null;
            }
        }, "Merge", "");
        List<APIOperationStatus> statuses = backend.doRun();
        // The error sits as the first child of the last status, and Speed keeps its original 500.
        assertEquals("unreadable", statuses.get(statuses.size() - 1).getChildren().get(0).getMessage());
        assertEquals("500", node("/EcucDefs/Can/Can/Controller/Speed").getValue());
    }

    @Test
    void theTagIsTakenFromTheFileName() throws Exception {
        ImportBackend backend = new ImportBackend();
        assertEquals("part1", backend.fetchSplitTag("Can.part1.arxml"));
        // The tag is everything between the first dot and the .arxml ending, so inner dots stay; a
        // name without such a dotted part has no tag.
        assertEquals("b.c", backend.fetchSplitTag("A.b.c.arxml"));
        assertNull(backend.fetchSplitTag("Can_STUDIO_CALCULATED.arxml"));
        assertNull(backend.fetchSplitTag("Can"));
    }

    @Test
    void replacePutsTheFileInPlaceWhereMergeAddsAndOverwrites() throws Exception {
        String can = "/EcucDefs/Can/Can/Controller/";
        backend("Merge", "", "Can.X.arxml", file("Speed", "250")).doRun();
        assertEquals("250", node(can + "Speed").getValue());
        assertEquals("on", node(can + "Mode").getValue());
        // Merge overwrites Speed and keeps whatever the file lacks: Mode in the same container and
        // the whole General container.
        assertEquals("3", node("/EcucDefs/Can/Can/General/B1").getValue());

        backend("Replace", "", "Can.X.arxml", file("Speed", "250")).doRun();
        assertEquals("250", node(can + "Speed").getValue());
        // Replace makes the configuration exactly the file's content, so Mode and General, which
        // the file lacks, are gone.
        assertNull(node(can + "Mode"));
        assertNull(node("/EcucDefs/Can/Can/General"));
    }

    @Test
    void aTagIsPulledUpOnlyWhenMoreThanHalfOfTheChildrenShareIt() throws Exception {
        String three = config("Can", "<container name=\"G\"><param name=\"P1\" value=\"1\"/><param name=\"P2\" value=\"2\"/></container>");
        String one = config("Can", "<container name=\"G\"><param name=\"P3\" value=\"3\"/></container>"
                + "<container name=\"H\"><param name=\"Q1\" value=\"1\"/><param name=\"Q2\" value=\"2\"/></container>");
        String other = config("Can", "<container name=\"H\"><param name=\"Q3\" value=\"1\"/></container>");
        // All three files end up in Can: G holds P1 and P2 from A and P3 from B, so A has two of
        // three and G takes A; H holds Q1 and Q2 from B and Q3 from C, so H takes B; Can has one
        // child of each tag.
        backend("Replace", "", "Can.A.arxml", three, "Can.B.arxml", one, "Can.C.arxml", other).doRun();
        String can = "/EcucDefs/Can/Can/";
        assertEquals("A", tag(can + "G"));
        assertNull(tag(can + "G/P1"));
        assertEquals("B", tag(can + "G/P3"), "a leaf of the minority keeps its own tag");
        assertEquals("B", tag(can + "H"));
        assertEquals("C", tag(can + "H/Q3"));
        assertNull(tag("/EcucDefs/Can/Can"), "a tie of A and B is no majority");
    }

    @Test
    void importerInfoIsRestoredOnlyWhenAsked() throws Exception {
        String withInfo = config("Can", "<container name=\"Controller\" info=\"2\"><param name=\"Speed\" value=\"250\" info=\"4\"/></container>");
        ImportBackend backend = backend("Replace", "", "Can.X.arxml", withInfo);
        backend.doRun();
        // Without restoreImporterInfoCheckbox the file's info of 4 is not kept, and the node ends
        // with 64.
        assertEquals(64, node("/EcucDefs/Can/Can/Controller/Speed").getImporterInfo());

        backend = backend("Replace", "", "Can.X.arxml", withInfo);
        backend.getMemento().setBoolean("restoreImporterInfoCheckbox", true);
        backend.doRun();
        assertEquals(4, node("/EcucDefs/Can/Can/Controller/Speed").getImporterInfo());
    }
}
