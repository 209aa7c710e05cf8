/*
 * Stand-in for the host tool's API: how nodes are imported into a model. This stand-in has no
 * read-only nodes, so there are no warnings to suppress.
 */
package dreisoft.tresos.datamodel2.utility;

public class MergeOptions {

    private boolean replaceConfig;

    public MergeOptions(String configId, boolean merge) {
    }

    public void setSuppressReadonlyWarnings(boolean suppressReadonlyWarnings) {
    }

    /** Whether an imported configuration takes the place of the model's, else it is merged in. */
    public void setReplaceConfig(boolean replaceConfig) {
        this.replaceConfig = replaceConfig;
    }

    public boolean isReplaceConfig() {
        return replaceConfig;
    }
}
