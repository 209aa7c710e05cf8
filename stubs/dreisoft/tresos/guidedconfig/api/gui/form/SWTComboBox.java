/* Stand-in for the host tool's API: a combo box whose choice is kept in the page's memento. */
package dreisoft.tresos.guidedconfig.api.gui.form;

import dreisoft.tresos.guidedconfig.api.gui.eventing.ComboboxSelectionEvent;
import dreisoft.tresos.guidedconfig.api.memento.Memento;

import java.util.Arrays;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;

public class SWTComboBox extends AbstractSWTWidget<Combo> {

    public SWTComboBox(Composite parent, String widgetId, String mementoId, String[] items, Memento memento) {
        super(widgetId, mementoId, new Combo(parent, SWT.READ_ONLY));
        control.setItems(items);
        ValueController controller = bind(memento);
        control.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                String newValue = control.getText();
                memento.setString(mementoId, newValue);
                controller.fireSelectionEvent(new ComboboxSelectionEvent(widgetId, newValue));
            }
        });
        show();
    }

    @Override
    protected void show() {
        int index = Arrays.asList(control.getItems()).indexOf(value());
        if (index < 0) {
            control.deselectAll();
        } else {
            control.select(index);
        }
    }
}
