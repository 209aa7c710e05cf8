/*
 * Stand-in for the host tool's API: a tree table column. The host's texts, icons and flags are
 * taken as given; this stand-in shows the column's label and values only.
 */
package dreisoft.tresos.guidedconfig.api.gui.form;

import dreisoft.tresos.guidedconfig.api.gui.WidgetFactory;

public class SWTTreeColumnDescription extends SWTColumnDescription {

    public SWTTreeColumnDescription(String label, String mementoId, WidgetFactory.TextFormat format, int width,
            String defaultValue, String emptyText, String toolTip, boolean sortable, String[] icons,
            boolean[] iconFlags, boolean showIcons, boolean[] columnFlags) {
        super(label, mementoId, format, width);
    }

    public SWTTreeColumnDescription(String label, String mementoId, WidgetFactory.TextFormat format, int width,
            String invalidText) {
        super(label, mementoId, format, width);
    }
}
