/* Stand-in for the host tool's API: the projects the host has open; the last one opened is the current one. */
package dreisoft.tresos.launcher2.project;

import dreisoft.tresos.datamodel2.api.model.DCtxt;
import dreisoft.tresos.guidedconfig.api.context.ECUConfigContext;
import dreisoft.tresos.lib2.util.OperationStatus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.eclipse.core.resources.IProject;

public class ProjectManager {

    private static final Map<String, ConfigurationProject> PROJECTS = new ConcurrentHashMap<>();

    public static ConfigurationProject getConfigurationProject(IProject project) {
        return PROJECTS.get(project.getName());
    }

    /** Reads the project's module configurations and makes it the current project. */
    public static ConfigurationProject openProject(IProject project, OperationStatus status) {
        ConfigurationProject configurationProject = new ConfigurationProject(project);
        configurationProject.load(status);
        PROJECTS.put(project.getName(), configurationProject);
        ECUConfigContext.getInstance().setDCtxt(new DCtxt(configurationProject.getDataModel().getRoot()));
        return configurationProject;
    }

    public static List<ConfigurationProject> getProjects() {
        return new ArrayList<>(PROJECTS.values());
    }
}
