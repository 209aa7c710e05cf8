/* Stand-in for the host tool's API: options of the file reader. */
package dreisoft.tresos.datamodel2.utility;

import java.util.Map;

public class AscReaderOptions {

    private final Map<String, String> options;

    private AscReaderOptions(Map<String, String> options) {
        this.options = options;
    }

    /** The options given as system properties "asc.&lt;option&gt;". */
    public static AscReaderOptions createFromSystemProperties(boolean validate) {
        return new AscReaderOptions(AscWriterOptions.fromSystemProperties());
    }

    public Map<String, String> getOptionsMap() {
        return options;
    }
}
