/* Stand-in for the host tool's API: a data model, a tree of nodes below one root. */
package dreisoft.tresos.datamodel2.data;

import dreisoft.tresos.datamodel2.data.node.DataNode;

public class DataModel {

    private DataNode root = new DataNode(DataNode.KIND_ROOT, "");

    public DataNode getRoot() {
        return root;
    }

    /**
     * The node of this model at the path of the other node's parent; missing nodes on the way are
     * made as copies of the other's where create is set, else null is given.
     */
    public DataNode getParentFor(DataNode node, boolean create) {
        java.util.List<DataNode> chain = new java.util.ArrayList<>();
        for (DataNode current = node.getParent(); current.getParent() != null; current = current.getParent()) {
            chain.add(0, current);
        }
        DataNode target = root;
        for (DataNode current : chain) {
            DataNode existing = target.getChild(current.getName());
            if (existing == null) {
                if (!create) {
                    return null;
                }
                existing = current.copyNode();
                target.addChild(existing);
            }
            target = existing;
        }
        return target;
    }

    /** Empties the model. */
    public void clear() {
        root = new DataNode(DataNode.KIND_ROOT, "");
    }
}
