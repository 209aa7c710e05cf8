/* Stand-in for the host tool's API: reaches the node behind a view. */
package dreisoft.tresos.datamodel2.api.model.internal;

import dreisoft.tresos.datamodel2.api.model.DCtxt;
import dreisoft.tresos.datamodel2.data.node.INode;

public class ContextHelper {

    public static INode getNode(DCtxt ctxt) {
        return ctxt.getNode();
    }
}
