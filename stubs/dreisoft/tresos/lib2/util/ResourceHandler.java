/* Stand-in for the host tool's API: resource bundles registered under a logical name. */
package dreisoft.tresos.lib2.util;

import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentHashMap;

public class ResourceHandler {

    private static final Map<String, String> BASE_NAMES = new ConcurrentHashMap<>();
    private static final Map<String, ClassLoader> LOADERS = new ConcurrentHashMap<>();

    public static void registerResourceBundle(String name, String baseName, ClassLoader loader) {
        BASE_NAMES.put(name, baseName);
        LOADERS.put(name, loader);
    }

    /** The bundle registered under the name; a name never registered throws. */
    public static ResourceBundle getBundle(String name, Locale locale) {
        String baseName = BASE_NAMES.get(name);
        if (baseName == null) {
            throw new IllegalStateException("No resource bundle registered as " + name);
        }
        return ResourceBundle.getBundle(baseName, locale, LOADERS.get(name));
    }
}
