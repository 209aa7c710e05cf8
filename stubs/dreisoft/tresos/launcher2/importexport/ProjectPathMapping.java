/*
 * Stand-in for the host tool's API: maps the paths of an imported file to the project's. The
 * stand-in's files use the project's paths already, so the mapping changes nothing.
 */
package dreisoft.tresos.launcher2.importexport;

import dreisoft.tresos.datamodel2.resource.AbstractResource;
import dreisoft.tresos.launcher2.project.ConfigurationProject;
import dreisoft.tresos.lib2.util.OperationStatus;

import java.util.List;

public class ProjectPathMapping {

    public ProjectPathMapping(List<AbstractResource> resources, ConfigurationProject project, String mode) {
    }

    public void performPathMapping(AbstractResource resource, OperationStatus status) {
    }
}
