/* Stand-in for the host tool's API: a choice node; above a module configuration it carries the configuration's name. */
package dreisoft.tresos.datamodel2.data.node.types;

import dreisoft.tresos.datamodel2.data.node.DataNode;

public class ChoiceDataNode extends DataNode {

    public ChoiceDataNode(String name) {
        super(KIND_CHOICE, name);
    }
}
