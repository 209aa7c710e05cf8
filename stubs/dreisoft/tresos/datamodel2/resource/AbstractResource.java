/* Stand-in for the host tool's API: the model of one file. */
package dreisoft.tresos.datamodel2.resource;

import dreisoft.tresos.datamodel2.data.DataModel;
import dreisoft.tresos.lib2.util.OperationStatus;

public class AbstractResource extends DataModel {

    private ContentType contentType;

    public void setContentType(ContentType contentType, OperationStatus status) {
        this.contentType = contentType;
    }
}
