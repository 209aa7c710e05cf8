/* Stand-in for the host tool's API: a text field whose value is kept in the page's memento. */
package dreisoft.tresos.guidedconfig.api.gui.form;

import dreisoft.tresos.guidedconfig.api.memento.Memento;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;

public class SWTText extends AbstractSWTWidget<Text> {

    private boolean showing;

    public SWTText(Composite parent, String widgetId, String mementoId, Memento memento) {
        super(widgetId, mementoId, new Text(parent, SWT.BORDER));
        control.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
        bind(memento);
        control.addModifyListener(e -> {
            if (!showing) {
                memento.setString(mementoId, control.getText());
            }
        });
        show();
    }

    @Override
    protected void show() {
        String value = value();
        showing = true;
        control.setText(value == null ? "" : value);
        showing = false;
    }

    /** The value shown. */
    public String getData() {
        return control.getText();
    }
}
