/*
 * Defines a set of operation status messages, about input and output folders, files and split
 * tags, as a subclass of APIOperationStatus. When the class loads, it first registers its resource
 * bundle and then registers each message code with OperationStatusRegistry, using the shared
 * prefix, a running number and a severity. Each registered code is kept in a CODE_ constant. Each
 * static method builds a status from its constant, the same severity literal and its arguments as
 * message parameters. The nested factory builds statuses from a bare code string and reads the
 * severity back from the registry.
 */
package eb.tresos.splitimex.generated.operationstatus;

import dreisoft.tresos.datamodel2.data.node.INode;
import dreisoft.tresos.lib2.api.log.APIOperationStatus;
import dreisoft.tresos.lib2.util.IOperationStatusFactory;
import dreisoft.tresos.lib2.util.ResourceHandler;
import dreisoft.tresos.lib2.util.eclipse.OperationStatusRegistry;

import java.util.Date;

public class SplitableImpExpOperationStatus extends APIOperationStatus
{
  /**
   * Lets callers create a status from a code alone: the severity is looked up in
   * OperationStatusRegistry for this class and code, such as those the CODE_ constants register
   * when the outer class initializes. Every status made here has userStatus false.
   */
  public static class SplitableImpExpOperationStatusFactory implements IOperationStatusFactory<SplitableImpExpOperationStatus>
  {
    public SplitableImpExpOperationStatus newStatus(String code, Object[] params)
    {
      return new SplitableImpExpOperationStatus(code, OperationStatusRegistry.getSeverity(SplitableImpExpOperationStatus.class, code), params,
          false);
    }

    /**
     * Same as the two-argument form, but hands the given timestamp to the base constructor.
     */
    public SplitableImpExpOperationStatus newStatus(String code, Object[] params, java.util.Date timestamp)
    {
      return new SplitableImpExpOperationStatus(code, OperationStatusRegistry.getSeverity(SplitableImpExpOperationStatus.class, code), params,
          false, timestamp);
    }

    public Class<SplitableImpExpOperationStatus> getOperationStatusClass()
    {
      return SplitableImpExpOperationStatus.class;
    }
  }

  /**
   * Not public, so code outside the package and subclasses obtains instances through the static
   * methods or the factory; this form passes no timestamp to APIOperationStatus.
   */
  protected SplitableImpExpOperationStatus(java.lang.String code, int severity, java.lang.Object[] parameters,
      boolean userStatus)
  {
    super(code, severity, parameters, userStatus);
  }

  public SplitableImpExpOperationStatus(java.lang.String code, int severity, java.lang.Object[] parameters,
      boolean userStatus, java.util.Date timestamp)
  {
    super(code, severity, parameters, userStatus, timestamp);
  }

  @Override
  public String getResourceBundleName()
  {
    // Must stay equal to the key registered with ResourceHandler in the static block below;
    // changing one without the other separates this class from its bundle.
    return "SplitableImpExpOperationStatus";
  }

  /**
   * A compile-time constant, as is each CODEPREFIX + "_n" key built from it, so the registrations
   * below can use it regardless of field order.
   */
  public static final String CODEPREFIX = "SPLITIMPEXP";

  /**
   * Static initializers run in text order, so the bundle is registered, with this class's class
   * loader, before any CODE_ registration that follows.
   */
  static
  {
    ResourceHandler.registerResourceBundle("SplitableImpExpOperationStatus",
        "eb.tresos.splitimex.generated.resources.SplitableImpExpOperationStatus", SplitableImpExpOperationStatus.class.getClassLoader());
  }

  /**
   * The constant holds whatever register returns for the name IMPORT_FILE, key CODEPREFIX_0 and
   * severity 1; each static method repeats its registered severity as a literal, so the two must
   * be changed together.
   */
  public static final String CODE_IMPORT_FILE = OperationStatusRegistry.register(SplitableImpExpOperationStatus.class, "IMPORT_FILE",
      CODEPREFIX + "_0", 1);

  /**
   * The file name becomes the only message parameter.
   */
  public static final SplitableImpExpOperationStatus IMPORT_FILE(String filename)
  {
    return new SplitableImpExpOperationStatus(CODE_IMPORT_FILE, 1, new Object[] { filename }, false);
  }

  public static final String CODE_WROTE_FILE = OperationStatusRegistry.register(SplitableImpExpOperationStatus.class, "WROTE_FILE",
      CODEPREFIX + "_1", 1);

  public static final SplitableImpExpOperationStatus WROTE_FILE(String filename)
  {
    return new SplitableImpExpOperationStatus(CODE_WROTE_FILE, 1, new Object[] { filename }, false);
  }

  public static final String CODE_NO_INPUT_FOLDER = OperationStatusRegistry.register(SplitableImpExpOperationStatus.class,
      "NO_INPUT_FOLDER", CODEPREFIX + "_2", 4);

  /**
   * With no arguments the parameter array is empty, not null.
   */
  public static final SplitableImpExpOperationStatus NO_INPUT_FOLDER()
  {
    return new SplitableImpExpOperationStatus(CODE_NO_INPUT_FOLDER, 4, new Object[] {}, false);
  }

  public static final String CODE_NO_OUTPUT_FOLDER = OperationStatusRegistry.register(SplitableImpExpOperationStatus.class,
      "NO_OUTPUT_FOLDER", CODEPREFIX + "_3", 4);

  public static final SplitableImpExpOperationStatus NO_OUTPUT_FOLDER()
  {
    return new SplitableImpExpOperationStatus(CODE_NO_OUTPUT_FOLDER, 4, new Object[] {}, false);
  }

  public static final String CODE_NOTHING_TO_IMPORT = OperationStatusRegistry.register(SplitableImpExpOperationStatus.class,
      "NOTHING_TO_IMPORT", CODEPREFIX + "_4", 2);

  public static final SplitableImpExpOperationStatus NOTHING_TO_IMPORT()
  {
    return new SplitableImpExpOperationStatus(CODE_NOTHING_TO_IMPORT, 2, new Object[] {}, false);
  }

  public static final String CODE_INPUT_PATH_NO_FOLDER = OperationStatusRegistry.register(SplitableImpExpOperationStatus.class,
      "INPUT_PATH_NO_FOLDER", CODEPREFIX + "_5", 4);

  public static final SplitableImpExpOperationStatus INPUT_PATH_NO_FOLDER()
  {
    return new SplitableImpExpOperationStatus(CODE_INPUT_PATH_NO_FOLDER, 4, new Object[] {}, false);
  }

  public static final String CODE_INPUT_PATH_NOT_VALID = OperationStatusRegistry.register(SplitableImpExpOperationStatus.class,
      "INPUT_PATH_NOT_VALID", CODEPREFIX + "_6", 4);

  public static final SplitableImpExpOperationStatus INPUT_PATH_NOT_VALID()
  {
    return new SplitableImpExpOperationStatus(CODE_INPUT_PATH_NOT_VALID, 4, new Object[] {}, false);
  }

  public static final String CODE_NO_INPUTFILES = OperationStatusRegistry.register(SplitableImpExpOperationStatus.class,
      "NO_INPUTFILES", CODEPREFIX + "_7", 2);

  /**
   * The array order fixes the parameter positions: base path first, exclude pattern second.
   */
  public static final SplitableImpExpOperationStatus NO_INPUTFILES(String basePath, String excludePattern)
  {
    return new SplitableImpExpOperationStatus(CODE_NO_INPUTFILES, 2, new Object[] { basePath, excludePattern }, false);
  }

  public static final String CODE_NO_AUTOSAR_VERSION = OperationStatusRegistry.register(SplitableImpExpOperationStatus.class,
      "NO_AUTOSAR_VERSION", CODEPREFIX + "_8", 4);

  public static final SplitableImpExpOperationStatus NO_AUTOSAR_VERSION()
  {
    return new SplitableImpExpOperationStatus(CODE_NO_AUTOSAR_VERSION, 4, new Object[] {}, false);
  }

  public static final String CODE_NORMALIZING_SPLITTAGS = OperationStatusRegistry.register(SplitableImpExpOperationStatus.class,
      "NORMALIZING_SPLITTAGS", CODEPREFIX + "_9", 1);

  public static final SplitableImpExpOperationStatus NORMALIZING_SPLITTAGS()
  {
    return new SplitableImpExpOperationStatus(CODE_NORMALIZING_SPLITTAGS, 1, new Object[] {}, false);
  }

  public static final String CODE_SET_SPLITTAG_TO = OperationStatusRegistry.register(SplitableImpExpOperationStatus.class,
      "SET_SPLITTAG_TO", CODEPREFIX + "_10", 1);

  /**
   * The INode object itself, not a name or path, is the second parameter, so its text in the
   * message depends on how that object is rendered.
   */
  public static final SplitableImpExpOperationStatus SET_SPLITTAG_TO(String splitTag, INode node)
  {
    return new SplitableImpExpOperationStatus(CODE_SET_SPLITTAG_TO, 1, new Object[] { splitTag, node }, false);
  }

  public static final String CODE_REMOVED_SPLITTAG = OperationStatusRegistry.register(SplitableImpExpOperationStatus.class,
      "REMOVED_SPLITTAG", CODEPREFIX + "_11", 1);

  /**
   * Same layout as SET_SPLITTAG_TO: the tag first, then the node it was removed from.
   */
  public static final SplitableImpExpOperationStatus REMOVED_SPLITTAG(String splitTag, INode from)
  {
    return new SplitableImpExpOperationStatus(CODE_REMOVED_SPLITTAG, 1, new Object[] { splitTag, from }, false);
  }

  public static final String CODE_OUTPUT_PATH_NOT_VALID = OperationStatusRegistry.register(SplitableImpExpOperationStatus.class,
      "OUTPUT_PATH_NOT_VALID", CODEPREFIX + "_12", 4);

  public static final SplitableImpExpOperationStatus OUTPUT_PATH_NOT_VALID()
  {
    return new SplitableImpExpOperationStatus(CODE_OUTPUT_PATH_NOT_VALID, 4, new Object[] {}, false);
  }

  public static final String CODE_OUTPUT_PATH_NO_FOLDER = OperationStatusRegistry.register(SplitableImpExpOperationStatus.class,
      "OUTPUT_PATH_NO_FOLDER", CODEPREFIX + "_13", 4);

  public static final SplitableImpExpOperationStatus OUTPUT_PATH_NO_FOLDER()
  {
    return new SplitableImpExpOperationStatus(CODE_OUTPUT_PATH_NO_FOLDER, 4, new Object[] {}, false);
  }

  public static final String CODE_VERSION_NOT_MATCH_REGEX = OperationStatusRegistry.register(SplitableImpExpOperationStatus.class,
      "VERSION_NOT_MATCH_REGEX", CODEPREFIX + "_14", 4);

  public static final SplitableImpExpOperationStatus VERSION_NOT_MATCH_REGEX()
  {
    return new SplitableImpExpOperationStatus(CODE_VERSION_NOT_MATCH_REGEX, 4, new Object[] {}, false);
  }

  /**
   * Keys run from _0 to _15 without gaps; a new message would continue at _16.
   */
  public static final String CODE_CANNOT_REMOVE_READ_ONLY_NODE = OperationStatusRegistry.register(SplitableImpExpOperationStatus.class,
      "CANNOT_REMOVE_READ_ONLY_NODE", CODEPREFIX + "_15", 2);

  public static final SplitableImpExpOperationStatus CANNOT_REMOVE_READ_ONLY_NODE()
  {
    return new SplitableImpExpOperationStatus(CODE_CANNOT_REMOVE_READ_ONLY_NODE, 2, new Object[] {}, false);
  }

}
