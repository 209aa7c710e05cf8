/* Stand-in for the host tool's API: shows the outcome of a backend's run. */
package dreisoft.tresos.guidedconfig.api.gui.page;

import dreisoft.tresos.lib2.api.log.APIOperationStatus;

import java.util.List;

import org.eclipse.swt.widgets.Composite;

public abstract class AbstractResultWidget {

    private List<APIOperationStatus> statusList;

    public void doInit(List<APIOperationStatus> statusList) {
        this.statusList = statusList;
    }

    public List<APIOperationStatus> getStatusList() {
        return statusList;
    }

    public abstract void doCreateContent(Composite parent);

    /** Called by the host when the result is no longer shown. */
    public void dispose() {
    }
}
