/* Stand-in for the host tool's API: finds the module configurations of a model. */
package dreisoft.tresos.datamodel2.asc.utility;

import dreisoft.tresos.datamodel2.asc.utility.internal.ARPackageInternal;
import dreisoft.tresos.datamodel2.data.DataModel;
import dreisoft.tresos.datamodel2.data.node.DataNode;
import dreisoft.tresos.datamodel2.data.node.INode;
import dreisoft.tresos.datamodel2.data.node.types.ChoiceDataNode;
import dreisoft.tresos.datamodel2.data.node.types.ContainerDataNode;
import dreisoft.tresos.lib2.util.OperationStatus;

import java.util.ArrayList;
import java.util.List;

public class ModuleConfiguration {

    /** Every container below a choice node that lies in an AR package, in the model's order. */
    public static List<ContainerDataNode> getAll(DataModel model, OperationStatus status) {
        List<ContainerDataNode> configs = new ArrayList<>();
        collect(model.getRoot(), configs);
        return configs;
    }

    private static void collect(DataNode node, List<ContainerDataNode> configs) {
        for (INode child : node.getChilds()) {
            DataNode childNode = (DataNode) child;
            if (childNode.getKind() == DataNode.KIND_PACKAGE) {
                collect(childNode, configs);
            } else if (childNode instanceof ChoiceDataNode && node.getKind() == DataNode.KIND_PACKAGE) {
                for (INode config : childNode.getChilds()) {
                    if (config instanceof ContainerDataNode) {
                        configs.add((ContainerDataNode) config);
                    }
                }
            }
        }
    }

    /** The configuration of the name in the package, or null. */
    public static ContainerDataNode get(DataModel model, String packageName, String configName, OperationStatus status) {
        for (ContainerDataNode config : getAll(model, status)) {
            if (config.getParent().getName().equals(configName)
                    && ARPackageInternal.getQualifiedName(config).equals(packageName)) {
                return config;
            }
        }
        return null;
    }
}
