/* Stand-in for the host tool's API: a node with kind, value, importer info and attributes. */
package dreisoft.tresos.datamodel2.data.node;

import dreisoft.tresos.datamodel2.data.attribute.IAttribute;
import dreisoft.tresos.datamodel2.data.node.types.ChoiceDataNode;
import dreisoft.tresos.datamodel2.data.node.types.ContainerDataNode;
import dreisoft.tresos.lib2.util.OperationStatus;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DataNode implements INode {

    public static final int KIND_ROOT = 0;
    public static final int KIND_PACKAGE = 1;
    public static final int KIND_CHOICE = 2;
    public static final int KIND_CONTAINER = 3;
    public static final int KIND_PARAMETER = 4;
    /** A node that only groups the instances of a multiple container. */
    public static final int KIND_LIST = 5;

    /** The importer info of a node read from a file without it: imported. */
    public static final int IMPORTED = 64;

    private final int kind;
    private final String name;
    private DataNode parent;
    private final List<INode> children = new ArrayList<>();
    private final Map<String, IAttribute> attributes = new LinkedHashMap<>();
    private String value;
    private int importerInfo = IMPORTED;

    public DataNode(int kind, String name) {
        this.kind = kind;
        this.name = name;
    }

    /** A node of the kind, of the class the kind has. */
    public static DataNode create(int kind, String name) {
        if (kind == KIND_CONTAINER) {
            return new ContainerDataNode(name);
        }
        return kind == KIND_CHOICE ? new ChoiceDataNode(name) : new DataNode(kind, name);
    }

    public int getKind() {
        return kind;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public DataNode getParent() {
        return parent;
    }

    @Override
    public List<INode> getChilds() {
        return new ArrayList<>(children);
    }

    public DataNode getChild(String childName) {
        for (INode child : children) {
            if (child.getName().equals(childName)) {
                return (DataNode) child;
            }
        }
        return null;
    }

    public void addChild(DataNode child) {
        child.parent = this;
        children.add(child);
    }

    @Override
    public void removeChild(INode child, int flags, OperationStatus status) {
        if (!children.remove(child)) {
            status.addStatus(new OperationStatus(OperationStatus.SEVERITY_ERROR,
                    child.getName() + " is no child of " + getPath()));
            return;
        }
        ((DataNode) child).parent = null;
    }

    public void removeAllChildren() {
        for (INode child : children) {
            ((DataNode) child).parent = null;
        }
        children.clear();
    }

    @Override
    public IAttribute getAttribute(String attributeId) {
        return attributes.get(attributeId);
    }

    public List<IAttribute> getAttributes() {
        return new ArrayList<>(attributes.values());
    }

    @Override
    public void setAttribute(IAttribute attribute, int flags, OperationStatus status) {
        attributes.put(attribute.getId(), attribute);
    }

    @Override
    public void removeAttribute(String attributeId, OperationStatus status) {
        attributes.remove(attributeId);
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getImporterInfo() {
        return importerInfo;
    }

    public void setImporterInfo(int importerInfo) {
        this.importerInfo = importerInfo;
    }

    /** The names from the model's root, "/" for the root. */
    public String getPath() {
        if (parent == null) {
            return "/";
        }
        String parentPath = parent.getPath();
        return (parentPath.equals("/") ? "" : parentPath) + "/" + name;
    }

    public DataNode getRoot() {
        DataNode root = this;
        while (root.parent != null) {
            root = root.parent;
        }
        return root;
    }

    /** A copy of this node alone, without children. */
    public DataNode copyNode() {
        DataNode copy = create(kind, name);
        copy.copyContent(this);
        return copy;
    }

    /** Takes the value, importer info and attributes of the other node. */
    public void copyContent(DataNode from) {
        value = from.value;
        importerInfo = from.importerInfo;
        attributes.clear();
        for (IAttribute attribute : from.attributes.values()) {
            attributes.put(attribute.getId(), attribute.copy());
        }
    }

    /** Takes the content of the other node and copies of its children in place of its own. */
    public void replaceWith(DataNode from) {
        removeAllChildren();
        copyContent(from);
        for (INode child : from.children) {
            addChild(((DataNode) child).copyTree());
        }
    }

    /** A copy of this node with everything below it. */
    public DataNode copyTree() {
        DataNode copy = copyNode();
        for (INode child : children) {
            copy.addChild(((DataNode) child).copyTree());
        }
        return copy;
    }

    @Override
    public String toString() {
        return getPath();
    }
}
