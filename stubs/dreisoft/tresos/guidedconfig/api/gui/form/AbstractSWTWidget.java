/* Stand-in for the host tool's API: a page widget around one SWT control, its value under a memento key. */
package dreisoft.tresos.guidedconfig.api.gui.form;

import dreisoft.tresos.guidedconfig.api.memento.Memento;

import java.util.Collections;
import java.util.List;

import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public abstract class AbstractSWTWidget<C extends Control> implements ISWTWidget {

    protected final String widgetId;
    protected final String mementoId;
    protected final C control;
    private AbstractWidgetController controller;

    protected AbstractSWTWidget(String widgetId, String mementoId, C control) {
        this.widgetId = widgetId;
        this.mementoId = mementoId;
        this.control = control;
    }

    /** The controller that keeps the value under the memento key and shows it with show(). */
    protected class ValueController extends AbstractWidgetController {

        @Override
        public void doSetValue(Object value) {
            getMemento().setString(mementoId, value == null ? null : String.valueOf(value));
            show();
        }

        @Override
        public List<String> doGetWidgetIds() {
            return Collections.singletonList(widgetId);
        }

        @Override
        public void doUpdateView(List<String> mementoPaths) {
            if (!control.isDisposed()) {
                show();
            }
        }
    }

    /** Keeps the widget's value in the memento through a value controller. */
    protected ValueController bind(Memento memento) {
        ValueController controller = new ValueController();
        controller.setMemento(memento);
        setController(controller);
        return controller;
    }

    /** Shows the value kept in the memento. */
    protected void show() {
    }

    protected String value() {
        return controller.getMemento().getString(mementoId);
    }

    public AbstractWidgetController getController() {
        return controller;
    }

    @Override
    public void setController(AbstractWidgetController controller) {
        this.controller = controller;
    }

    @Override
    public String getWidgetId() {
        return widgetId;
    }

    @Override
    public Composite getParent() {
        return control.getParent();
    }

    @Override
    public boolean setFocus() {
        return control.setFocus();
    }

    public void setToolTipText(String text) {
        control.setToolTipText(text);
    }

    public void setEnabled(boolean enabled) {
        control.setEnabled(enabled);
    }

    public void setVisible(boolean visible) {
        control.setVisible(visible);
    }

    public boolean isDisposed() {
        return control.isDisposed();
    }

    public void addFocusListener(FocusListener listener) {
        control.addFocusListener(listener);
    }
}
