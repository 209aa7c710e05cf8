/* Stand-in for the host tool's API: told of the user's selections in a widget. */
package dreisoft.tresos.guidedconfig.api.gui.form;

import dreisoft.tresos.guidedconfig.api.gui.eventing.WidgetSelectionEvent;

public interface ISelectionEventListener {

    void selectionChanged(WidgetSelectionEvent event);
}
