/* Stand-in for the host tool's API: texts read from registered resource bundles. */
package dreisoft.tresos.lib2.api.log;

import dreisoft.tresos.lib2.util.ResourceHandler;

import java.util.Locale;

public class APINLS {

    /** The text of the key in the user's language. */
    public static String getLocalizedMessage(String bundleName, ClassLoader loader, String key) {
        return ResourceHandler.getBundle(bundleName, Locale.getDefault()).getString(key);
    }

    /** The text of the key in the bundle's base language. */
    public static String getMessage(String bundleName, ClassLoader loader, String key) {
        return ResourceHandler.getBundle(bundleName, Locale.ROOT).getString(key);
    }
}
