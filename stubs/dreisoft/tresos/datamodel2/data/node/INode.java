/* Stand-in for the host tool's API: a node of a data model. */
package dreisoft.tresos.datamodel2.data.node;

import dreisoft.tresos.datamodel2.data.attribute.IAttribute;
import dreisoft.tresos.lib2.util.OperationStatus;

import java.util.List;

public interface INode {

    String getName();

    INode getParent();

    /** The children in their order; a leaf has none. */
    List<INode> getChilds();

    void removeChild(INode child, int flags, OperationStatus status);

    IAttribute getAttribute(String attributeId);

    void setAttribute(IAttribute attribute, int flags, OperationStatus status);

    void removeAttribute(String attributeId, OperationStatus status);
}
