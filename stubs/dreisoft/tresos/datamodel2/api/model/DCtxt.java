/* Stand-in for the host tool's API: a view of one node of a data model. */
package dreisoft.tresos.datamodel2.api.model;

import dreisoft.tresos.datamodel2.asc.attribute.CustomDataAttribute;
import dreisoft.tresos.datamodel2.data.node.DataNode;
import dreisoft.tresos.datamodel2.data.node.INode;

import java.util.ArrayList;
import java.util.List;

public class DCtxt {

    private final DataNode node;

    /** The node's custom data and importer info. */
    public final Any any = new Any();

    /** The node's value. */
    public final Var var = new Var();

    public DCtxt(INode node) {
        this.node = (DataNode) node;
    }

    public DataNode getNode() {
        return node;
    }

    /** Views of the node's children, a new list each call; empty for a leaf. */
    public List<DCtxt> getChildren() {
        List<DCtxt> children = new ArrayList<>();
        for (INode child : node.getChilds()) {
            children.add(new DCtxt(child));
        }
        return children;
    }

    public DCtxt getParent() {
        return node.getParent() == null ? null : new DCtxt(node.getParent());
    }

    /** The node names from the model's root. */
    public String getPath() {
        return node.getPath();
    }

    public String getPath(String pathType) {
        return node.getPath();
    }

    public int getKind() {
        return node.getKind();
    }

    public class Any {

        /** The node's own values, else those of its nearest ancestor that has some, else null. */
        public String[] getCustomAttributeValues(String name) {
            String[] values = CustomDataAttribute.getValuesForCustomAttribute(node, name, true);
            return values.length == 0 ? null : values;
        }

        /** Whether the node itself has values for the name. */
        public boolean isCustomAttributeValueSet(String name) {
            return CustomDataAttribute.getValuesForCustomAttribute(node, name, false).length > 0;
        }

        public int getImporterInfo() {
            return node.getImporterInfo();
        }
    }

    public class Var {

        public String getValue() {
            return node.getValue();
        }
    }
}
