/* Stand-in for the host tool's API: file path helpers. */
package dreisoft.tresos.lib2.util;

import java.nio.file.Path;
import java.nio.file.Paths;

public class Files {

    /**
     * The path of filePath relative to basePath; where no relative path can be made, the
     * fallback is returned.
     */
    public static String getRelativePath(String basePath, String filePath, String fallback) {
        try {
            Path base = Paths.get(basePath).normalize();
            Path file = Paths.get(filePath).normalize();
            if (!file.startsWith(base)) {
                return fallback;
            }
            return base.relativize(file).toString();
        } catch (IllegalArgumentException e) {
            return fallback;
        }
    }
}
