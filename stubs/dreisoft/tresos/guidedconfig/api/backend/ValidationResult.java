/* Stand-in for the host tool's API: a validation problem of one widget or memento entry. */
package dreisoft.tresos.guidedconfig.api.backend;

import dreisoft.tresos.lib2.api.log.APIOperationStatus;

public class ValidationResult {

    private final String id;
    private final APIOperationStatus status;

    public ValidationResult(String widgetOrMementoId, APIOperationStatus status) {
        this.id = widgetOrMementoId;
        this.status = status;
    }

    public APIOperationStatus getStatus() {
        return status;
    }
}
