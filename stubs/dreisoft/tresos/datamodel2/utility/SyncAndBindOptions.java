/*
 * Stand-in for the host tool's API: how imported nodes are synchronized with their definitions.
 * This stand-in has no definitions, so nothing is added or bound whatever is set.
 */
package dreisoft.tresos.datamodel2.utility;

import java.util.Map;

public class SyncAndBindOptions {

    public static SyncAndBindOptions getFromOptionsMap(Map<String, String> options) {
        return new SyncAndBindOptions();
    }

    public void setPreserveConfiguration() {
    }

    public void setForceBind(boolean forceBind) {
    }
}
