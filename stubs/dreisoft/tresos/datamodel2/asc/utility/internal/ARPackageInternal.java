/* Stand-in for the host tool's API: the AR package a node lies in. */
package dreisoft.tresos.datamodel2.asc.utility.internal;

import dreisoft.tresos.datamodel2.data.node.DataNode;
import dreisoft.tresos.datamodel2.data.node.INode;
import dreisoft.tresos.lib2.util.InvalidOperationException;
import dreisoft.tresos.lib2.util.OperationStatus;

public class ARPackageInternal {

    /** The names of the packages above the node from the root, such as "/EcucDefs". */
    public static String getQualifiedName(INode node) {
        String name = "";
        for (DataNode current = ((DataNode) node).getParent(); current != null; current = current.getParent()) {
            if (current.getKind() == DataNode.KIND_PACKAGE) {
                name = "/" + current.getName() + name;
            }
        }
        if (name.isEmpty()) {
            throw new InvalidOperationException(new OperationStatus(OperationStatus.SEVERITY_ERROR,
                    node.getName() + " lies in no AR package"));
        }
        return name;
    }
}
