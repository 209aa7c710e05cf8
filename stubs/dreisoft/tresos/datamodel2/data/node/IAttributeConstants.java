/* Stand-in for the host tool's API: ids of a node's attributes. */
package dreisoft.tresos.datamodel2.data.node;

public interface IAttributeConstants {

    /** The reference to the node's definition. */
    String ATTR_DEF = "def";
}
