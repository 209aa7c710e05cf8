/* Stand-in for the host tool's API: the user picked another item of a combo box. */
package dreisoft.tresos.guidedconfig.api.gui.eventing;

public class ComboboxSelectionEvent extends WidgetSelectionEvent {

    private final String newValue;

    public ComboboxSelectionEvent(String widgetId, String newValue) {
        super(widgetId);
        this.newValue = newValue;
    }

    public String getNewValue() {
        return newValue;
    }
}
