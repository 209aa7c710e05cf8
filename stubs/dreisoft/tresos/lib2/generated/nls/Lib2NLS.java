/* Stand-in for the host tool's API: the host's texts for the browse field. */
package dreisoft.tresos.lib2.generated.nls;

public class Lib2NLS {

    public static String TXT_SELECT_FILE() {
        return "Select a folder";
    }

    public static String ACTION_BROWSE() {
        return "Browse...";
    }

    public static String TXT_BROWSE_DESCRIPTION() {
        return "Choose the folder in a dialog";
    }

    public static String ACTION_VARIABLES() {
        return "Variables...";
    }

    public static String TXT_VARIABLES_DESCRIPTION() {
        return "Insert a string variable";
    }
}
