/* Stand-in for the host tool's API: shows the outcome of a backend's run. */
package dreisoft.tresos.guidedconfig.api.gui.page;

import dreisoft.tresos.lib2.api.log.APIOperationStatus;

import java.util.List;

import org.eclipse.swt.widgets.Composite;

public abstract class AbstractResultWidget {

    /** The host hands in the statuses of the run before the content is made. */
    public void doInit(List<APIOperationStatus> statusList) {
    }

    public abstract void doCreateContent(Composite parent);

    /** Called by the host when the result is no longer shown. */
    public void dispose() {
    }
}
