/* Stand-in for the host tool's API: the severities registered for status codes. */
package dreisoft.tresos.lib2.util.eclipse;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class OperationStatusRegistry {

    private static final Map<String, Integer> SEVERITIES = new ConcurrentHashMap<>();

    /** Registers the code of a status class with its severity and returns the code. */
    public static String register(Class<?> statusClass, String name, String code, int severity) {
        SEVERITIES.put(statusClass.getName() + "#" + code, severity);
        return code;
    }

    /** The severity registered for the code; an unknown code throws. */
    public static int getSeverity(Class<?> statusClass, String code) {
        Integer severity = SEVERITIES.get(statusClass.getName() + "#" + code);
        if (severity == null) {
            throw new IllegalArgumentException("Unknown status code " + code);
        }
        return severity;
    }
}
