/* Stand-in for the host tool's API: links a widget to its value in the page's memento. */
package dreisoft.tresos.guidedconfig.api.gui.form;

import dreisoft.tresos.guidedconfig.api.backend.ValidationResult;
import dreisoft.tresos.guidedconfig.api.gui.eventing.WidgetSelectionEvent;
import dreisoft.tresos.guidedconfig.api.memento.Memento;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class AbstractWidgetController {

    private Memento memento;

    private final List<ISelectionEventListener> listeners = new ArrayList<>();

    /** The root memento of the page this controller is bound to. */
    public Memento getMemento() {
        return memento;
    }

    public void setMemento(Memento memento) {
        this.memento = memento;
    }

    /** Writes the value to the memento and shows it; this base keeps no value. */
    public void doSetValue(Object value) {
    }

    public void addSelectionEventListener(ISelectionEventListener listener) {
        listeners.add(listener);
    }

    protected void fireSelectionEvent(WidgetSelectionEvent event) {
        for (ISelectionEventListener listener : new ArrayList<>(listeners)) {
            listener.selectionChanged(event);
        }
    }

    public void doUpdateData() {
    }

    public boolean doCanShowMemento(String mementoPath) {
        return false;
    }

    public List<String> doGetWidgetIds() {
        return Collections.emptyList();
    }

    public boolean doCanShowWidget(String widgetId) {
        return doGetWidgetIds().contains(widgetId);
    }

    public void doNavigate(String widgetId, String path) {
    }

    public void doLoadState(Memento state) {
    }

    public void doSaveState(Memento state) {
    }

    /** Shows the memento's values again. */
    public void doUpdateView(List<String> mementoPaths) {
    }

    public void doUpdateValidationResults(List<ValidationResult> results) {
    }

    public void doWidgetIsDisposed() {
    }
}
