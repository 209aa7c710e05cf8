/* Stand-in for the host tool's API: the configuration the host has open. */
package dreisoft.tresos.guidedconfig.api.context;

import dreisoft.tresos.datamodel2.api.model.DCtxt;

public class ECUConfigContext {

    private static final ECUConfigContext INSTANCE = new ECUConfigContext();

    private DCtxt dCtxt;

    public static ECUConfigContext getInstance() {
        return INSTANCE;
    }

    /** The current project's configuration. */
    public DCtxt getDCtxt() {
        return dCtxt;
    }

    public void setDCtxt(DCtxt dCtxt) {
        this.dCtxt = dCtxt;
    }
}
