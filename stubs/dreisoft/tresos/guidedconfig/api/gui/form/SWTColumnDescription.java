/* Stand-in for the host tool's API: one column of a tree table, showing a value of each row memento. */
package dreisoft.tresos.guidedconfig.api.gui.form;

import dreisoft.tresos.guidedconfig.api.gui.WidgetFactory;

public class SWTColumnDescription {

    private final String label;
    private final String mementoId;
    private final int width;
    private boolean editable = true;

    public SWTColumnDescription(String label, String mementoId, WidgetFactory.TextFormat format, int width) {
        this.label = label;
        this.mementoId = mementoId;
        this.width = width;
    }

    public String getLabel() {
        return label;
    }

    public String getMementoId() {
        return mementoId;
    }

    public int getWidth() {
        return width;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }
}
