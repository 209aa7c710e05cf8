/* Stand-in for the host tool's API: a file with the content type it is written in. */
package dreisoft.tresos.datamodel2.api.model;

import java.io.File;

public class Location {

    private final File file;
    private final String contentType;

    public Location(File file, String contentType) {
        this.file = file;
        this.contentType = contentType;
    }

    public File getFile() {
        return file;
    }

    public String getContentType() {
        return contentType;
    }
}
