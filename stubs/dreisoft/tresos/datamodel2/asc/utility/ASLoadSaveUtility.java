/* Stand-in for the host tool's API: loads files and imports module configurations into a model. */
package dreisoft.tresos.datamodel2.asc.utility;

import dreisoft.tresos.datamodel2.data.DataModel;
import dreisoft.tresos.datamodel2.data.attribute.IAttribute;
import dreisoft.tresos.datamodel2.data.node.DataNode;
import dreisoft.tresos.datamodel2.data.node.INode;
import dreisoft.tresos.datamodel2.data.node.types.ContainerDataNode;
import dreisoft.tresos.datamodel2.resource.AbstractResource;
import dreisoft.tresos.datamodel2.resource.URI;
import dreisoft.tresos.datamodel2.resource.XmlFormat;
import dreisoft.tresos.datamodel2.utility.MergeOptions;
import dreisoft.tresos.datamodel2.utility.SyncAndBindOptions;
import dreisoft.tresos.lib2.util.OperationStatus;

import java.util.List;
import java.util.Map;

public class ASLoadSaveUtility {

    /**
     * Reads the file into its resource; importer info only where the options ask for
     * readImporterInfoAttributes, else the nodes count as imported.
     */
    public static AbstractResource load(URI uri, DataModel model, Map<String, String> options, Object monitor,
            OperationStatus status) {
        AbstractResource resource = uri.getResource(status);
        resource.clear();
        boolean importerInfo = options != null && "true".equals(options.get("readImporterInfoAttributes"));
        XmlFormat.read(uri.getFile(), resource, importerInfo, status);
        return resource;
    }

    /**
     * Imports the configurations into the model at the same package and name: with replace set
     * the imported content takes the place of the configuration's, else nodes are added and
     * values overwritten.
     */
    public static void importNodes(List<ContainerDataNode> configs, DataModel model, MergeOptions mergeOptions,
            SyncAndBindOptions syncAndBindOptions, OperationStatus status) {
        for (ContainerDataNode config : configs) {
            DataNode target = model.getParentFor(config, true);
            DataNode existing = target.getChild(config.getName());
            if (existing == null) {
                target.addChild(config.copyTree());
            } else if (mergeOptions.isReplaceConfig()) {
                existing.replaceWith(config);
            } else {
                merge(config, existing, status);
            }
        }
    }

    private static void merge(DataNode from, DataNode into, OperationStatus status) {
        if (from.getValue() != null) {
            into.setValue(from.getValue());
        }
        into.setImporterInfo(from.getImporterInfo());
        for (IAttribute attribute : from.getAttributes()) {
            into.setAttribute(attribute.copy(), 0, status);
        }
        for (INode child : from.getChilds()) {
            DataNode existing = into.getChild(child.getName());
            if (existing == null) {
                into.addChild(((DataNode) child).copyTree());
            } else {
                merge((DataNode) child, existing, status);
            }
        }
    }
}
