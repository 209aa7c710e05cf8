/* Stand-in for the host tool's API: an open project as the configuration API sees it. */
package dreisoft.tresos.launcher2.api.project;

import dreisoft.tresos.datamodel2.api.model.DCtxt;
import dreisoft.tresos.datamodel2.data.node.types.ContainerDataNode;
import dreisoft.tresos.lib2.util.OperationStatus;
import dreisoft.tresos.launcher2.project.ConfigurationProject;
import dreisoft.tresos.launcher2.project.ProjectManager;

import java.util.ArrayList;
import java.util.List;

public class Project {

    private final ConfigurationProject project;

    private Project(ConfigurationProject project) {
        this.project = project;
    }

    /** The project whose model holds the node, or null. */
    public static Project get(DCtxt ctxt) {
        for (ConfigurationProject project : ProjectManager.getProjects()) {
            if (project.getDataModel().getRoot() == ctxt.getNode().getRoot()) {
                return new Project(project);
            }
        }
        return null;
    }

    /** The open project of the name, or null. */
    public static Project get(String name) {
        for (ConfigurationProject project : ProjectManager.getProjects()) {
            if (project.getName().equals(name)) {
                return new Project(project);
            }
        }
        return null;
    }

    public String getName() {
        return project.getName();
    }

    public List<ModuleConfiguration> getModuleConfigurations() {
        List<ModuleConfiguration> configurations = new ArrayList<>();
        for (ContainerDataNode node : dreisoft.tresos.datamodel2.asc.utility.ModuleConfiguration
                .getAll(project.getDataModel(), OperationStatus.getOkStatus())) {
            configurations.add(new ModuleConfiguration(node));
        }
        return configurations;
    }
}
