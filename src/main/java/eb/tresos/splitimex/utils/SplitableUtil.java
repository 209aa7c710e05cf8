/*
 * Static helpers that resolve the workspace project for the current ECU configuration and turn the
 * available release versions into a string array for selection.
 */
package eb.tresos.splitimex.utils;

import dreisoft.tresos.guidedconfig.api.context.ECUConfigContext;
import dreisoft.tresos.launcher2.api.project.Project;
import dreisoft.tresos.launcher2.module.ReleaseVersion;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;

public class SplitableUtil {

    // CONSTANTS

    public static final String AUTOSAR_VERSION_MIXED = "*"; //$NON-NLS-1$
    public static final String AUTOSAR_VERSION_TWO_DOT_ZERO = "2.0"; //$NON-NLS-1$
    public static final String AUTOSAR_VERSION_TWO_DOT_ZERO_DOT_ZERO = AUTOSAR_VERSION_TWO_DOT_ZERO + ".0"; //$NON-NLS-1$



    // CONSTRUCTORS

    public SplitableUtil() {
        super();
    }


    // PUBLIC METHODS

    public static IProject getCurrentPrj() {
    	// Takes the name of the project behind the current configuration context and looks up the
    	// workspace project with that name; Eclipse returns a project handle by name whether or
    	// not such a project exists.
    	String sPrjName = Project.get(ECUConfigContext.getInstance().getDCtxt()).getName();
    	return ResourcesPlugin.getWorkspace().getRoot().getProject(sPrjName);
    }

    public static String[] getAutosarVersionTypes() {
        List<String> list = new ArrayList<String>();
        for (ReleaseVersion releaseVersion : ReleaseVersion
                .getAvailableReleaseVersions(true)) {
            // Skips the mixed-version entry "*" so it never appears in the returned array.
            if (!AUTOSAR_VERSION_MIXED.equals(getStringValue(releaseVersion))) {
                // Rewrites release "2.0" as "2.0.0"; every other version string is added
                // unchanged.
                if (AUTOSAR_VERSION_TWO_DOT_ZERO
                        .equals(getStringValue(releaseVersion))) {
                    list.add(AUTOSAR_VERSION_TWO_DOT_ZERO_DOT_ZERO);
                } else {
                    list.add(getStringValue(releaseVersion));
                }
            }
        }

        return asVersionStringArray(list);
    }


    // UTILITY METHODS

    private static String[] asVersionStringArray(List<String> list) {
        // Copies the list in order into an array sized exactly to the list.
        String[] ret = new String[list.size()];

        for (int i = 0; i < list.size(); i++) {
            ret[i] = list.get(i);
        }
        return ret;
    }

    private static String getStringValue(ReleaseVersion version) {
        // A null version becomes "0.0.0", so it is listed under that text instead of "null".
        return (null == version ? "0.0.0" : String.valueOf(version)) ; //$NON-NLS-1$
    }


}
