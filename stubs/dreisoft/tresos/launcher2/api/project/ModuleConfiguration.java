/* Stand-in for the host tool's API: a module configuration of a project. */
package dreisoft.tresos.launcher2.api.project;

import dreisoft.tresos.datamodel2.api.model.DCtxt;
import dreisoft.tresos.datamodel2.data.attribute.IAttribute;
import dreisoft.tresos.datamodel2.data.node.types.ContainerDataNode;
import dreisoft.tresos.datamodel2.resource.XmlFormat;

import java.util.Collections;
import java.util.List;

public class ModuleConfiguration {

    private final ContainerDataNode node;

    ModuleConfiguration(ContainerDataNode node) {
        this.node = node;
    }

    /** The configuration's name, which its parent carries. */
    public String getName() {
        return node.getParent().getName();
    }

    /** False where the configuration is marked enabled="false". */
    public boolean isEnabled() {
        IAttribute enabled = node.getAttribute(XmlFormat.ENABLED);
        return enabled == null || !"false".equals(enabled.getValues(node)[0]);
    }

    public List<DCtxt> getConfigurations() {
        return Collections.singletonList(new DCtxt(node));
    }
}
