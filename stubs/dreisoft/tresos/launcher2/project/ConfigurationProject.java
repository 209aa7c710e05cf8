/*
 * Stand-in for the host tool's API: an open project, whose module configurations live in its
 * config/ folder, one file each.
 */
package dreisoft.tresos.launcher2.project;

import dreisoft.tresos.datamodel2.asc.utility.ASLoadSaveUtility;
import dreisoft.tresos.datamodel2.asc.utility.ModuleConfiguration;
import dreisoft.tresos.datamodel2.data.DataModel;
import dreisoft.tresos.datamodel2.data.node.types.ContainerDataNode;
import dreisoft.tresos.datamodel2.resource.XmlFormat;
import dreisoft.tresos.datamodel2.utility.MergeOptions;
import dreisoft.tresos.lib2.util.OperationStatus;

import java.io.File;
import java.nio.file.InvalidPathException;
import java.util.Collections;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.variables.VariablesPlugin;

public class ConfigurationProject {

    private static final String CONFIG_FOLDER = "config";
    private static final String CONFIG_EXTENSION = ".xml";

    private final IProject project;
    private final DataModel model = new DataModel();
    private String version = "4.4.0";

    ConfigurationProject(IProject project) {
        this.project = project;
    }

    public String getName() {
        return project.getName();
    }

    public IProject getProject() {
        return project;
    }

    public DataModel getDataModel() {
        return model;
    }

    public File getFolder() {
        return project.getLocation().toFile();
    }

    /**
     * The file of the path after its variables such as ${project_loc:NAME} are resolved, a relative
     * one under the project's folder; null with an error status where there is none.
     */
    public File getPathInProject(String path, OperationStatus status) {
        try {
            String resolved = VariablesPlugin.getDefault().getStringVariableManager().performStringSubstitution(path);
            File file = new File(resolved);
            file.toPath();
            return file.isAbsolute() ? file : new File(getFolder(), resolved);
        } catch (CoreException e) {
            status.addStatus(new OperationStatus(OperationStatus.SEVERITY_ERROR, e.getMessage()));
            return null;
        } catch (InvalidPathException e) {
            status.addStatus(new OperationStatus(OperationStatus.SEVERITY_ERROR, "Not a path: " + e.getMessage()));
            return null;
        }
    }

    /** Reads the module configurations of the config/ folder. */
    void load(OperationStatus status) {
        File[] files = new File(getFolder(), CONFIG_FOLDER).listFiles((dir, name) -> name.endsWith(CONFIG_EXTENSION));
        if (files == null) {
            return;
        }
        java.util.Arrays.sort(files);
        for (File file : files) {
            DataModel fileModel = new DataModel();
            String fileVersion = XmlFormat.read(file, fileModel, true, status);
            version = fileVersion == null ? version : fileVersion;
            ASLoadSaveUtility.importNodes(ModuleConfiguration.getAll(fileModel, status), model,
                    new MergeOptions(null, true), null, status);
        }
    }

    /** Writes each module configuration back to its file in the config/ folder. */
    public void save(OperationStatus status) {
        MergeOptions replace = new MergeOptions(null, true);
        replace.setReplaceConfig(true);
        for (ContainerDataNode config : ModuleConfiguration.getAll(model, status)) {
            DataModel fileModel = new DataModel();
            ASLoadSaveUtility.importNodes(Collections.singletonList(config), fileModel, replace, null, status);
            File file = new File(new File(getFolder(), CONFIG_FOLDER), config.getParent().getName() + CONFIG_EXTENSION);
            XmlFormat.write(fileModel, file, version, true, true, status);
        }
    }
}
