/* Stand-in for the host tool's API: a table with one row per child of its table memento. */
package dreisoft.tresos.guidedconfig.api.gui.form;

import dreisoft.tresos.guidedconfig.api.memento.Memento;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;

public class SWTTreeTable extends AbstractSWTWidget<Table> {

    private final SWTColumnDescription[] columns;

    public SWTTreeTable(Composite parent, String widgetId, String mementoId, int rows,
            SWTColumnDescription[] columns, Memento memento) {
        super(widgetId, mementoId, new Table(parent, SWT.BORDER | SWT.FULL_SELECTION));
        this.columns = columns;
        GridData data = new GridData(SWT.FILL, SWT.FILL, true, true, 2, 1);
        data.heightHint = rows * control.getItemHeight();
        control.setLayoutData(data);
        control.setHeaderVisible(true);
        for (SWTColumnDescription description : columns) {
            TableColumn column = new TableColumn(control, SWT.LEFT);
            column.setText(description.getLabel());
            column.setWidth(description.getWidth());
        }
        bind(memento);
        show();
    }

    @Override
    protected void show() {
        control.removeAll();
        Memento table = getController().getMemento().getMemento(mementoId);
        if (table == null) {
            return;
        }
        for (Memento row : table.getChildren()) {
            TableItem item = new TableItem(control, SWT.NONE);
            for (int i = 0; i < columns.length; i++) {
                String value = row.getString(columns[i].getMementoId());
                item.setText(i, value == null ? "" : value);
            }
        }
    }

    public void setLinesVisible(boolean visible) {
        control.setLinesVisible(visible);
    }
}
