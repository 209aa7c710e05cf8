/* Stand-in for the host tool's API: a status with a code whose message comes from a bundle. */
package dreisoft.tresos.lib2.api.log;

import dreisoft.tresos.lib2.util.OperationStatus;
import dreisoft.tresos.lib2.util.ResourceHandler;

import java.text.MessageFormat;
import java.util.Date;
import java.util.Locale;

public class APIOperationStatus extends OperationStatus {

    private final String code;
    private final Object[] parameters;

    public APIOperationStatus(String code, int severity, Object[] parameters, boolean userStatus) {
        this(code, severity, parameters, userStatus, new Date());
    }

    public APIOperationStatus(String code, int severity, Object[] parameters, boolean userStatus, Date timestamp) {
        super(severity, null);
        this.code = code;
        this.parameters = parameters;
    }

    public static APIOperationStatus getOkStatus() {
        return new APIOperationStatus(null, 0, new Object[0], false);
    }

    public String getCode() {
        return code;
    }

    public Object[] getParameters() {
        return parameters;
    }

    /** The name under which the bundle of this status's messages is registered. */
    public String getResourceBundleName() {
        return null;
    }

    /** The message of the code from the bundle, with the parameters filled in. */
    @Override
    public String getMessage() {
        if (code == null) {
            return "OK";
        }
        String pattern = ResourceHandler.getBundle(getResourceBundleName(), Locale.getDefault()).getString(code);
        return MessageFormat.format(pattern, parameters);
    }

    public boolean isAbsolutelyOk() {
        return getMaxSeverity() <= 1;
    }

    public void addChildren(OperationStatus status) {
        addStatus(status);
    }

    /** Moves the statuses below the given one, or the given one itself where it has none, into this. */
    public void moveSubStati(OperationStatus from) {
        if (from.getChildren().isEmpty()) {
            addStatus(from);
        } else {
            getChildren().addAll(from.getChildren());
            from.getChildren().clear();
        }
    }
}
