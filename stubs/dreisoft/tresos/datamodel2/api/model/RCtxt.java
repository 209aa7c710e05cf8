/* Stand-in for the host tool's API: the model of one file, filled by merging nodes and then saved. */
package dreisoft.tresos.datamodel2.api.model;

import dreisoft.tresos.datamodel2.data.DataModel;
import dreisoft.tresos.datamodel2.data.node.DataNode;
import dreisoft.tresos.datamodel2.resource.ContentType;
import dreisoft.tresos.datamodel2.resource.XmlFormat;
import dreisoft.tresos.lib2.util.OperationStatus;

import java.util.Map;

public class RCtxt {

    public final Options opt = new Options();

    private final Location location;
    private final DataModel model = new DataModel();

    private RCtxt(Location location) {
        this.location = location;
    }

    public static RCtxt create(Location location) {
        return new RCtxt(location);
    }

    public static class Options {

        private boolean existingNodesOnly = true;

        /** Whether a merge only changes nodes the file's model has already. */
        public void setExistingNodesOnly(boolean existingNodesOnly) {
            this.existingNodesOnly = existingNodesOnly;
        }
    }

    /** Copies the node, with everything below it and its ancestors, into the file's model. */
    public void merge(DCtxt from, Object mergeOptions, OperationStatus status) {
        DataNode source = from.getNode();
        DataNode parent = model.getParentFor(source, !opt.existingNodesOnly);
        DataNode existing = parent == null ? null : parent.getChild(source.getName());
        if (existing != null) {
            existing.replaceWith(source);
        } else if (!opt.existingNodesOnly) {
            parent.addChild(source.copyTree());
        }
    }

    /** The node at the path, "ASPath:/" being the root; null when there is none. */
    public DCtxt get(String path) {
        DataNode node = model.getRoot();
        for (String name : path.substring(path.indexOf(':') + 1).split("/")) {
            if (!name.isEmpty() && node != null) {
                node = node.getChild(name);
            }
        }
        return node == null ? null : new DCtxt(node);
    }

    /**
     * Writes the file's model in the content type of the location; importer info only where the
     * options ask for writeImporterInfoAttributes.
     */
    public void save(DCtxt context, Map<String, String> options, OperationStatus status) {
        String version = new ContentType(location.getContentType()).getVersion();
        if (version == null) {
            status.addStatus(new OperationStatus(OperationStatus.SEVERITY_ERROR,
                    "No AUTOSAR version for " + location.getFile()));
            return;
        }
        boolean importerInfo = options != null && "true".equals(options.get("writeImporterInfoAttributes"));
        XmlFormat.write(model, location.getFile(), version, importerInfo, false, status);
    }
}
