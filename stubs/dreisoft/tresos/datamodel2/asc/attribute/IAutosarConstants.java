/* Stand-in for the host tool's API: ids of AUTOSAR attributes. */
package dreisoft.tresos.datamodel2.asc.attribute;

public interface IAutosarConstants {

    /** The custom data of a node, such as its split tag. */
    String ATTR_CUSTOM_DATA = "customData";
}
