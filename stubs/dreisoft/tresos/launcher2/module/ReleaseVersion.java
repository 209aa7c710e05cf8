/* Stand-in for the host tool's API: the AUTOSAR versions the host can write. */
package dreisoft.tresos.launcher2.module;

import java.util.ArrayList;
import java.util.List;

public class ReleaseVersion {

    /** The marker of a project that mixes versions. */
    private static final String MIXED = "*";

    private static final String[] VERSIONS = { "2.0", "3.2.2", "4.0.3", "4.2.2", "4.4.0" };

    private final String version;

    private ReleaseVersion(String version) {
        this.version = version;
    }

    public static List<ReleaseVersion> getAvailableReleaseVersions(boolean includeMixed) {
        List<ReleaseVersion> versions = new ArrayList<>();
        if (includeMixed) {
            versions.add(new ReleaseVersion(MIXED));
        }
        for (String version : VERSIONS) {
            versions.add(new ReleaseVersion(version));
        }
        return versions;
    }

    @Override
    public String toString() {
        return version;
    }
}
