/* Stand-in for the host tool's API: a container node. */
package dreisoft.tresos.datamodel2.data.node.types;

import dreisoft.tresos.datamodel2.data.node.DataNode;

public class ContainerDataNode extends DataNode {

    public ContainerDataNode(String name) {
        super(KIND_CONTAINER, name);
    }
}
