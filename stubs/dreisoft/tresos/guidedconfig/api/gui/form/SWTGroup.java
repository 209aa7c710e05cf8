/* Stand-in for the host tool's API: a titled group that lays its widgets out in label and field columns. */
package dreisoft.tresos.guidedconfig.api.gui.form;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;

public class SWTGroup extends Group {

    public SWTGroup(Composite parent, String widgetId, String title) {
        super(parent, SWT.NONE);
        setText(title);
        setLayout(new GridLayout(2, false));
        setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));
    }

    @Override
    protected void checkSubclass() {
        // a group of the page's own
    }
}
