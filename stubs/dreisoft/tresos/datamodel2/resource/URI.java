/* Stand-in for the host tool's API: the address of a file whose model is a resource. */
package dreisoft.tresos.datamodel2.resource;

import dreisoft.tresos.lib2.util.OperationStatus;

import java.io.File;

public class URI {

    private final File file;

    private URI(File file) {
        this.file = file;
    }

    public static URI createFileURI(File file, boolean absolute, OperationStatus status) {
        return new URI(absolute ? file.getAbsoluteFile() : file);
    }

    public File getFile() {
        return file;
    }

    /** The content type the file names, with the version it is written in, else the given one. */
    public ContentType autoDetectContentType(ContentType defaultType, OperationStatus status) {
        if (!file.isFile()) {
            status.addStatus(new OperationStatus(OperationStatus.SEVERITY_ERROR, "No such file: " + file));
            return null;
        }
        String version = XmlFormat.readVersion(file);
        return version == null ? defaultType : new ContentType(defaultType + ":" + version);
    }

    /** The resource of this address, made on first use. */
    public AbstractResource getResource(OperationStatus status) {
        return ResourceManager.INSTANCE.getResource(this);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof URI && ((URI) other).file.equals(file);
    }

    @Override
    public int hashCode() {
        return file.hashCode();
    }

    @Override
    public String toString() {
        return file.toURI().toString();
    }
}
