/* Stand-in for the host tool's API: options of the file writer. */
package dreisoft.tresos.datamodel2.utility;

import java.util.HashMap;
import java.util.Map;

public class AscWriterOptions {

    private final Map<String, String> options;

    private AscWriterOptions(Map<String, String> options) {
        this.options = options;
    }

    /** The options given as system properties "asc.&lt;option&gt;". */
    public static AscWriterOptions createFromSystemProperties(boolean validate) {
        return new AscWriterOptions(fromSystemProperties());
    }

    static Map<String, String> fromSystemProperties() {
        Map<String, String> options = new HashMap<>();
        System.getProperties().stringPropertyNames().stream().filter(name -> name.startsWith("asc."))
                .forEach(name -> options.put(name.substring(4), System.getProperty(name)));
        return options;
    }

    public Map<String, String> getOptionsMap() {
        return options;
    }
}
