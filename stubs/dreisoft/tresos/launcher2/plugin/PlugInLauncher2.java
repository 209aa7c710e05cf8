/* Stand-in for the host tool's API: the host's plug-in with its preferences, kept in memory. */
package dreisoft.tresos.launcher2.plugin;

import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.preference.PreferenceStore;

public class PlugInLauncher2 {

    private static final PlugInLauncher2 DEFAULT = new PlugInLauncher2();

    private final PreferenceStore preferenceStore = new PreferenceStore();

    public static PlugInLauncher2 getDefault() {
        return DEFAULT;
    }

    public IPreferenceStore getPreferenceStore() {
        return preferenceStore;
    }
}
