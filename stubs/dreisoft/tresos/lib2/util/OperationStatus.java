/* Stand-in for the host tool's API: a status with a severity and child statuses. */
package dreisoft.tresos.lib2.util;

import java.util.ArrayList;
import java.util.List;

public class OperationStatus {

    /** Severities: 0 ok, 1 progress, 2 notice, 4 stops the operation. */
    public static final int SEVERITY_ERROR = 4;

    private final int severity;
    private final String message;
    private final List<OperationStatus> children = new ArrayList<>();

    public OperationStatus(int severity, String message) {
        this.severity = severity;
        this.message = message;
    }

    public static OperationStatus getOkStatus() {
        return new OperationStatus(0, null);
    }

    public String getMessage() {
        return message;
    }

    public List<OperationStatus> getChildren() {
        return children;
    }

    /** The highest severity of this status and all below it. */
    public int getMaxSeverity() {
        int max = severity;
        for (OperationStatus child : children) {
            max = Math.max(max, child.getMaxSeverity());
        }
        return max;
    }

    public boolean isOk() {
        return getMaxSeverity() < SEVERITY_ERROR;
    }

    public void addStatus(OperationStatus status) {
        children.add(status);
    }

    @Override
    public String toString() {
        return getMessage();
    }
}
