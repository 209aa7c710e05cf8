/* Stand-in for the host tool's API: an attribute of a node. */
package dreisoft.tresos.datamodel2.data.attribute;

import dreisoft.tresos.datamodel2.data.node.INode;

public interface IAttribute {

    String getId();

    String[] getValues(INode node);

    /** A copy that the other node can own. */
    IAttribute copy();
}
