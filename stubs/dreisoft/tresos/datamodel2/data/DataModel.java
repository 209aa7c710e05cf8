/* Stand-in for the host tool's API: a data model, a tree of nodes below one root. */
package dreisoft.tresos.datamodel2.data;

import dreisoft.tresos.datamodel2.data.node.DataNode;

public class DataModel {

    private DataNode root = new DataNode(DataNode.KIND_ROOT, "");

    public DataNode getRoot() {
        return root;
    }

    /** Empties the model. */
    public void clear() {
        root = new DataNode(DataNode.KIND_ROOT, "");
    }
}
