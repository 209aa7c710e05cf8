/* Stand-in for the host tool's API: the handler of a custom attribute, edited as plain text. */
package dreisoft.tresos.datamodel2.api.customdata;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.swt.widgets.Composite;

public class DefaultHandler {

    public CellEditor getCellEditor(Composite parent) {
        return new TextCellEditor(parent);
    }
}
