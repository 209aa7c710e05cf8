/* Stand-in for the host tool's API: a content type such as "asc:4.4.0", a format and its version. */
package dreisoft.tresos.datamodel2.resource;

public class ContentType {

    private final String id;

    public ContentType(String id) {
        this.id = id;
    }

    /** The version after the colon, or null where there is none. */
    public String getVersion() {
        int colon = id.indexOf(':');
        String version = colon < 0 ? "" : id.substring(colon + 1);
        return version.isEmpty() || version.equals("null") ? null : version;
    }

    @Override
    public String toString() {
        return id;
    }
}
