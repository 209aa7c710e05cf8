/* Stand-in for the host tool's API: a node's custom data, named entries of values. */
package dreisoft.tresos.datamodel2.asc.attribute;

import dreisoft.tresos.datamodel2.data.attribute.IAttribute;
import dreisoft.tresos.datamodel2.data.node.INode;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CustomDataAttribute implements IAttribute {

    private final Map<String, List<String>> entries = new LinkedHashMap<>();

    public void addValueToCustomAttribute(String name, String value) {
        entries.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
    }

    public void removeCustomAttributeEntry(String name) {
        entries.remove(name);
    }

    public Map<String, List<String>> getCustomAttributeEntries() {
        return entries;
    }

    @Override
    public String getId() {
        return IAutosarConstants.ATTR_CUSTOM_DATA;
    }

    @Override
    public String[] getValues(INode node) {
        List<String> values = new ArrayList<>();
        entries.values().forEach(values::addAll);
        return values.toArray(new String[0]);
    }

    @Override
    public IAttribute copy() {
        CustomDataAttribute copy = new CustomDataAttribute();
        entries.forEach((name, values) -> copy.entries.put(name, new ArrayList<>(values)));
        return copy;
    }

    /**
     * The values of the entry on the node, or with inherited set on its nearest ancestor that has
     * it; an empty array when there are none.
     */
    public static String[] getValuesForCustomAttribute(INode node, String name, boolean inherited) {
        for (INode current = node; current != null; current = inherited ? current.getParent() : null) {
            IAttribute attribute = current.getAttribute(IAutosarConstants.ATTR_CUSTOM_DATA);
            if (attribute instanceof CustomDataAttribute) {
                List<String> values = ((CustomDataAttribute) attribute).entries.get(name);
                if (values != null && !values.isEmpty()) {
                    return values.toArray(new String[0]);
                }
            }
        }
        return new String[0];
    }
}
