/* Stand-in for the host tool's API: a wizard page whose widgets the widget factory makes. */
package dreisoft.tresos.guidedconfig.api.gui.page;

import dreisoft.tresos.guidedconfig.api.gui.WidgetFactory;

import org.eclipse.swt.widgets.Composite;

public abstract class AbstractPage {

    private WidgetFactory widgetFactory;

    public WidgetFactory getWidgetFactory() {
        return widgetFactory;
    }

    /** The host binds the page to the factory of its backend's memento. */
    public void setWidgetFactory(WidgetFactory widgetFactory) {
        this.widgetFactory = widgetFactory;
    }

    public abstract String doGetId();

    public abstract String doGetTitle();

    public abstract String doGetDescription();

    protected abstract void doCreateControls(Composite parent);

    /** The host's call that fills the page. */
    public void createControls(Composite parent) {
        doCreateControls(parent);
    }
}
