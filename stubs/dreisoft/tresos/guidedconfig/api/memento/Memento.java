/* Stand-in for the host tool's API: a tree of string values that keeps a page's state. */
package dreisoft.tresos.guidedconfig.api.memento;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Memento {

    private final String id;
    private final AbstractMementoFactory factory;
    private Memento parent;
    private final Map<String, String> values = new HashMap<>();
    private final List<Memento> children = new ArrayList<>();

    public Memento(String id, AbstractMementoFactory factory) {
        this.id = id;
        this.factory = factory;
    }

    public String getId() {
        return id;
    }

    public String getString(String key) {
        return values.get(key);
    }

    public void setString(String key, String value) {
        values.put(key, value);
    }

    public boolean getBoolean(String key) {
        return Boolean.parseBoolean(values.get(key));
    }

    public void setBoolean(String key, boolean value) {
        values.put(key, String.valueOf(value));
    }

    /** The child of that id, or null. */
    public Memento getMemento(String childId) {
        for (Memento child : children) {
            if (childId.equals(child.id)) {
                return child;
            }
        }
        return null;
    }

    /** The child of that id, made when missing. */
    public Memento setMemento(String childId) {
        Memento child = getMemento(childId);
        return child != null ? child : add(childId);
    }

    /** A new unnamed child after the others. */
    public Memento setMemento() {
        return add(null);
    }

    private Memento add(String childId) {
        Memento child = new Memento(childId, factory);
        child.parent = this;
        children.add(child);
        return child;
    }

    public List<Memento> getChildren() {
        return children;
    }

    public void unsetAllChildren() {
        children.clear();
    }

    /** The path from the root, "/" for the root; an unnamed child is named by its index. */
    public String getPath() {
        if (parent == null) {
            return "/";
        }
        String name = id != null ? id : String.valueOf(parent.children.indexOf(this));
        String parentPath = parent.getPath();
        return parentPath.endsWith("/") ? parentPath + name : parentPath + "/" + name;
    }

    /**
     * Resolves a path, absolute or relative to this memento, and gives the path of the memento it
     * names; missing named children are made when create is set, else null is given.
     */
    public String getMementoPath(String path, boolean create) {
        Memento current = this;
        if (path.startsWith("/")) {
            while (current.parent != null) {
                current = current.parent;
            }
        }
        for (String part : path.split("/")) {
            if (part.isEmpty() || part.equals(".")) {
                continue;
            }
            Memento next = current.getMemento(part);
            if (next == null) {
                if (!create) {
                    return null;
                }
                next = current.setMemento(part);
            }
            current = next;
        }
        return current.getPath();
    }
}
