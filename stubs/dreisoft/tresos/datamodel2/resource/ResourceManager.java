/* Stand-in for the host tool's API: the resources in use, one per address. */
package dreisoft.tresos.datamodel2.resource;

import dreisoft.tresos.lib2.util.OperationStatus;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ResourceManager {

    public static final ResourceManager INSTANCE = new ResourceManager();

    private final Map<URI, AbstractResource> resources = new ConcurrentHashMap<>();

    AbstractResource getResource(URI uri) {
        return resources.computeIfAbsent(uri, key -> new AbstractResource());
    }

    public void removeResource(URI uri, OperationStatus status) {
        if (resources.remove(uri) == null) {
            status.addStatus(new OperationStatus(2, "No resource for " + uri));
        }
    }
}
