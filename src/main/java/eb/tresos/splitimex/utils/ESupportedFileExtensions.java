/*
 * Lists the two file extensions the tool accepts, each including its leading dot, and offers them
 * as an unmodifiable enum list and as plain strings in declaration order.
 */
package eb.tresos.splitimex.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public enum ESupportedFileExtensions {

    ARXML(".arxml"), //$NON-NLS-1$

    ECUCONFIG(".ecuconfig"); //$NON-NLS-1$


    private static final ESupportedFileExtensions[] VALUES_ARRAY =
        new ESupportedFileExtensions[] {
                    ARXML,
                    ECUCONFIG
    };

    public static final List<ESupportedFileExtensions> VALUES =
            Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    private String fileExtension;

    private ESupportedFileExtensions(String s)
    {
        fileExtension = s;
    }


    /**
     * Builds a new list on every call, e.g. [".arxml", ".ecuconfig"], so callers may modify it
     * without affecting VALUES.
     */
    public static List<String> stringValues() {
        List<String> stringValues = new ArrayList<String>( VALUES.size() );
        for (ESupportedFileExtensions extension : VALUES)
        {
            stringValues.add( extension.fileExtension );
        }
        return  stringValues;
    }
}
