/* Stand-in for the host tool's API: a combo cell editor whose value is the text shown. */
package dreisoft.tresos.lib2.ui.tree;

import java.util.Arrays;

import org.eclipse.jface.viewers.ComboBoxCellEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.widgets.Composite;

public class SWTComboBoxCellEditor extends ComboBoxCellEditor {

    private boolean writeable;

    private String value = "";

    public SWTComboBoxCellEditor(Composite parent) {
        super(parent, new String[0], SWT.NONE);
    }

    /** Whether a text that is none of the items is taken as the value. */
    public void setWriteable(boolean writeable) {
        this.writeable = writeable;
    }

    @Override
    protected Object doGetValue() {
        String text = ((CCombo) getControl()).getText();
        if (writeable || Arrays.asList(getItems()).contains(text)) {
            value = text;
        }
        return value;
    }

    @Override
    protected void doSetValue(Object newValue) {
        value = newValue == null ? "" : newValue.toString();
        ((CCombo) getControl()).setText(value);
    }
}
