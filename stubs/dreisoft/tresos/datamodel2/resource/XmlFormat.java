/*
 * Stand-in for the host tool's file format: one plain XML element per node, named after its kind,
 * with the node's name, value, importer info, definition reference, enabled flag and custom data
 * entries (values joined by '|') as XML attributes.
 */
package dreisoft.tresos.datamodel2.resource;

import dreisoft.tresos.datamodel2.asc.attribute.CustomDataAttribute;
import dreisoft.tresos.datamodel2.data.DataModel;
import dreisoft.tresos.datamodel2.data.attribute.IAttribute;
import dreisoft.tresos.datamodel2.data.attribute.StringAttribute;
import dreisoft.tresos.datamodel2.data.node.DataNode;
import dreisoft.tresos.datamodel2.data.node.INode;
import dreisoft.tresos.lib2.util.OperationStatus;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class XmlFormat {

    /** Element names by node kind. */
    private static final List<String> KINDS = Arrays.asList("datamodel", "package", "choice", "container", "param", "list");

    public static final String ENABLED = "enabled";

    private static final List<String> RESERVED = Arrays.asList("name", "value", "info", "def", ENABLED, "version");

    public static void write(DataModel model, File file, String version, boolean importerInfo, boolean splitTags,
            OperationStatus status) {
        try {
            Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
            Element root = document.createElement(KINDS.get(0));
            root.setAttribute("version", version);
            document.appendChild(root);
            for (INode child : model.getRoot().getChilds()) {
                root.appendChild(toElement(document, (DataNode) child, importerInfo, splitTags));
            }
            file.getAbsoluteFile().getParentFile().mkdirs();
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty(OutputKeys.INDENT, "yes");
            transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
            transformer.transform(new DOMSource(document), new StreamResult(file));
        } catch (Exception e) {
            status.addStatus(new OperationStatus(OperationStatus.SEVERITY_ERROR, "Cannot write " + file + ": " + e));
        }
    }

    private static Element toElement(Document document, DataNode node, boolean importerInfo, boolean splitTags) {
        Element element = document.createElement(KINDS.get(node.getKind()));
        element.setAttribute("name", node.getName());
        if (node.getValue() != null) {
            element.setAttribute("value", node.getValue());
        }
        if (importerInfo) {
            element.setAttribute("info", String.valueOf(node.getImporterInfo()));
        }
        for (IAttribute attribute : node.getAttributes()) {
            if (attribute instanceof CustomDataAttribute) {
                for (Map.Entry<String, List<String>> entry : ((CustomDataAttribute) attribute).getCustomAttributeEntries().entrySet()) {
                    if (splitTags || !entry.getKey().equals("splittag")) {
                        element.setAttribute(entry.getKey(), String.join("|", entry.getValue()));
                    }
                }
            } else {
                element.setAttribute(attribute.getId(), String.join("|", attribute.getValues(node)));
            }
        }
        for (INode child : node.getChilds()) {
            element.appendChild(toElement(document, (DataNode) child, importerInfo, splitTags));
        }
        return element;
    }

    /** The version the file's root names, or null. */
    public static String readVersion(File file) {
        try {
            String version = parse(file).getDocumentElement().getAttribute("version");
            return version.isEmpty() ? null : version;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Reads the file's nodes below the model's root; without importerInfo, or where a node has
     * none, a node counts as imported. Gives the version the file's root names, or null.
     */
    public static String read(File file, DataModel model, boolean importerInfo, OperationStatus status) {
        try {
            Element root = parse(file).getDocumentElement();
            for (Node child = root.getFirstChild(); child != null; child = child.getNextSibling()) {
                if (child instanceof Element) {
                    model.getRoot().addChild(toNode((Element) child, importerInfo));
                }
            }
            return root.getAttribute("version").isEmpty() ? null : root.getAttribute("version");
        } catch (Exception e) {
            status.addStatus(new OperationStatus(OperationStatus.SEVERITY_ERROR, "Cannot read " + file + ": " + e));
            return null;
        }
    }

    private static Document parse(File file) throws Exception {
        return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file);
    }

    private static DataNode toNode(Element element, boolean importerInfo) {
        int kind = KINDS.indexOf(element.getTagName());
        if (kind <= 0) {
            throw new IllegalArgumentException("Unknown element " + element.getTagName());
        }
        DataNode node = DataNode.create(kind, element.getAttribute("name"));
        if (element.hasAttribute("value")) {
            node.setValue(element.getAttribute("value"));
        }
        if (importerInfo && element.hasAttribute("info")) {
            node.setImporterInfo(Integer.parseInt(element.getAttribute("info")));
        }
        OperationStatus status = OperationStatus.getOkStatus();
        CustomDataAttribute customData = new CustomDataAttribute();
        NamedNodeMap attributes = element.getAttributes();
        for (int i = 0; i < attributes.getLength(); i++) {
            String name = attributes.item(i).getNodeName();
            String[] values = attributes.item(i).getNodeValue().split("\\|");
            if (name.equals("def") || name.equals(ENABLED)) {
                node.setAttribute(new StringAttribute(name, values), 0, status);
            } else if (!RESERVED.contains(name)) {
                for (String value : values) {
                    customData.addValueToCustomAttribute(name, value);
                }
            }
        }
        if (!customData.getCustomAttributeEntries().isEmpty()) {
            node.setAttribute(customData, 0, status);
        }
        for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (child instanceof Element) {
                node.addChild(toNode((Element) child, importerInfo));
            }
        }
        return node;
    }
}
