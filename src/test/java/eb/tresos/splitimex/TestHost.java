package eb.tresos.splitimex;

import dreisoft.tresos.guidedconfig.api.backend.ValidationResult;
import dreisoft.tresos.launcher2.project.ConfigurationProject;

import example.HostExample;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

/** Starts the platform once, as the example does, and opens projects that the tests make. */
public final class TestHost {

    /**
     * Set only by start(), under its lock, so the platform is started at most once per JVM however
     * many tests call in.
     */
    private static boolean started;

    private TestHost() {
    }

    /**
     * started becomes true only after startPlatform returns, so a start that throws leaves it
     * false and the next call tries again.
     */
    public static synchronized void start() throws Exception {
        if (!started) {
            HostExample.startPlatform(new File("target/test-workspace"));
            started = true;
        }
    }

    /** A project in the folder whose config/ holds a file per module configuration given as XML. */
    public static ConfigurationProject project(Path folder, String... configs) throws Exception {
        start();
        Files.createDirectories(folder.resolve("config"));
        for (int i = 0; i < configs.length; i++) {
            // Files are named by position, Config0.xml, Config1.xml and so on; a second call on
            // the same folder overwrites files of the same index.
            Files.writeString(folder.resolve("config/Config" + i + ".xml"), configs[i]);
        }
        return HostExample.openProject(folder.toFile());
    }

    /** A copy of the sample project in example/project, opened. */
    public static ConfigurationProject sampleProject(Path folder) throws Exception {
        start();
        Path sample = Path.of("example/project/config");
        Files.createDirectories(folder.resolve("config"));
        // The try closes the directory listing; the Iterable cast walks the stream once, which is
        // all a stream allows.
        try (Stream<Path> files = Files.list(sample)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                if (file.toString().endsWith(".xml")) {
                    // Files.copy throws when the target exists, so the folder must not already
                    // hold these files.
                    Files.copy(file, folder.resolve("config").resolve(file.getFileName()));
                }
            }
        }
        return HostExample.openProject(folder.toFile());
    }

    /** A module configuration file's XML: package EcucDefs, the choice of the name, its container. */
    public static String config(String name, String content) {
        // The name is put in unescaped as the choice, the container and the last step of def;
        // config("Can", c) gives def "/AUTOSAR/EcucDefs/Can".
        return "<datamodel version=\"4.4.0\"><package name=\"EcucDefs\"><choice name=\"" + name + "\">"
                + "<container name=\"" + name + "\" def=\"/AUTOSAR/EcucDefs/" + name + "\" info=\"2\">" + content
                + "</container></choice></package></datamodel>";
    }

    public static Shell shell() {
        Display display = Display.getDefault();
        Shell shell = new Shell(display);
        // One column, not of equal width; Display.getDefault makes the display on its first call
        // in this thread.
        shell.setLayout(new org.eclipse.swt.layout.GridLayout(1, false));
        return shell;
    }

    /** The controls of the type below the composite, in order. */
    public static <T extends Control> List<T> find(Composite parent, Class<T> type) {
        List<T> found = new ArrayList<>();
        for (Control child : parent.getChildren()) {
            if (type.isInstance(child)) {
                found.add(type.cast(child));
            }
            if (child instanceof Composite) {
                found.addAll(find((Composite) child, type));
            }
        }
        return found;
    }

    /** The status codes of the validation results. */
    public static List<String> codes(List<ValidationResult> results) {
        // The list keeps the results' order and cannot be changed.
        return results.stream().map(r -> r.getStatus().getCode()).toList();
    }

    public static String read(File file) throws IOException {
        return Files.readString(file.toPath());
    }
}
