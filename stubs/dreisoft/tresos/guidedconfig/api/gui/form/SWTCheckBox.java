/* Stand-in for the host tool's API: a check box whose state is kept in the page's memento. */
package dreisoft.tresos.guidedconfig.api.gui.form;

import dreisoft.tresos.guidedconfig.api.memento.Memento;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;

public class SWTCheckBox extends AbstractSWTWidget<Button> {

    public SWTCheckBox(Composite parent, String widgetId, String mementoId, Memento memento) {
        super(widgetId, mementoId, new Button(parent, SWT.CHECK));
        bind(memento);
        control.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                memento.setBoolean(mementoId, control.getSelection());
            }
        });
        show();
    }

    @Override
    protected void show() {
        control.setSelection(Boolean.parseBoolean(value()));
    }
}
