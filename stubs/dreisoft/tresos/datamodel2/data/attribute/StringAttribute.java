/* Stand-in for the host tool's API: an attribute holding plain values, such as a definition reference. */
package dreisoft.tresos.datamodel2.data.attribute;

import dreisoft.tresos.datamodel2.data.node.INode;

public class StringAttribute implements IAttribute {

    private final String id;
    private final String[] values;

    public StringAttribute(String id, String... values) {
        this.id = id;
        this.values = values.clone();
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String[] getValues(INode node) {
        return values.clone();
    }

    @Override
    public IAttribute copy() {
        return this;
    }
}
