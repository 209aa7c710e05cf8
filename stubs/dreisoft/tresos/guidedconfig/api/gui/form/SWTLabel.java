/* Stand-in for the host tool's API: a label of a page. */
package dreisoft.tresos.guidedconfig.api.gui.form;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

public class SWTLabel extends AbstractSWTWidget<Label> {

    public SWTLabel(Composite parent, String widgetId, String mementoId, String text) {
        super(widgetId, mementoId, new Label(parent, SWT.NONE));
        control.setText(text);
    }
}
