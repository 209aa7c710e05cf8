package eb.tresos.splitimex.generated.nls;

import dreisoft.tresos.lib2.api.log.APINLS;
import dreisoft.tresos.lib2.util.ResourceHandler;

/**
 * Generierte Klasse fuer die Nachrichten des Resource Bundles SplitableImpExp.
 */
public class SplitableImpExpNLS extends APINLS {
	
	/**
	 * This is the logical bundle name used both for registration in the static block and for every
	 * lookup below. All of them must use the same value.
	 */
	private static final String RESOURCE_BUNDLE = "SplitableImpExp";
	
	static {
		// This runs once, when the class is initialised, which is before any accessor below can
		// run. That makes the bundle registered under RESOURCE_BUNDLE before the first lookup. The
		// logical name here and the fully qualified resource path are separate values. The
		// accessors look up only the logical name, so renaming one without the other would break
		// the lookups.
		ResourceHandler.registerResourceBundle(RESOURCE_BUNDLE, "eb.tresos.splitimex.generated.resources.SplitableImpExp", SplitableImpExpNLS.class.getClassLoader());
	}
	
	/**
	 * Each ID_ constant is the key looked up in the bundle. Its value matches its name without the
	 * ID_ prefix, and the accessors below pass these constants rather than literals. A new message
	 * needs a key here, an entry under the same key in the resource file, and a pair of accessors.
	 */
	public static final String ID_TITLE_EXPORT = "TITLE_EXPORT";
	public static final String ID_TOOLTIP_EXPORT = "TOOLTIP_EXPORT";
	public static final String ID_TITLE_IMPORT = "TITLE_IMPORT";
	public static final String ID_TOOLTIP_IMPORT = "TOOLTIP_IMPORT";
	public static final String ID_TITLE_EXPORT_DATA_GROUP = "TITLE_EXPORT_DATA_GROUP";
	/**
	 * The extra space before the equals sign does not change the key. The value is still exactly
	 * LABEL_AUTOSAR_VERSION.
	 */
	public static final String ID_LABEL_AUTOSAR_VERSION  = "LABEL_AUTOSAR_VERSION";
	/**
	 * As above, the double space is only formatting, and the key string matches the constant name.
	 */
	public static final String ID_LABEL_IMPORT_STRATEGY  = "LABEL_IMPORT_STRATEGY";
	public static final String ID_TOOLTIP_IMPORT_STRATEGY = "TOOLTIP_IMPORT_STRATEGY";
	public static final String ID_LABEL_BROWSE = "LABEL_BROWSE";
	public static final String ID_LABEL_IMPORT_BROWSE = "LABEL_IMPORT_BROWSE";
	public static final String ID_LABEL_COLUMN_PATH = "LABEL_COLUMN_PATH";
	public static final String ID_LABEL_COLUMN_FILE = "LABEL_COLUMN_FILE";
	public static final String ID_LABEL_COLUMN_TAG = "LABEL_COLUMN_TAG";
	public static final String ID_TITLE_GROUP_TABLE_VALUES = "TITLE_GROUP_TABLE_VALUES";
	public static final String ID_IMPORT_TITLE_GROUP = "IMPORT_TITLE_GROUP";
	public static final String ID_TOOLTIP_EXCLUDED = "TOOLTIP_EXCLUDED";
	public static final String ID_TOOLTIP_EXCLUDE_INCLUDE_COMBO = "TOOLTIP_EXCLUDE_INCLUDE_COMBO";
	public static final String ID_TOOLTIP_OUTPUT_FOLDER = "TOOLTIP_OUTPUT_FOLDER";
	public static final String ID_LABEL_FILE_PATTERNS = "LABEL_FILE_PATTERNS";
	public static final String ID_LABEL_EXCLUDE_OR_INCLUDE = "LABEL_EXCLUDE_OR_INCLUDE";
	public static final String ID_TOOLTIP_MERGE_CHECKBOX = "TOOLTIP_MERGE_CHECKBOX";
	/**
	 * The LABEL_FILTER_ keys run through to RECOMMENDED and form one set, with FILTER_TITLE_GROUP
	 * as their group heading. A new status label needs its own key and accessor pair here.
	 */
	public static final String ID_LABEL_FILTER_MANUAL = "LABEL_FILTER_MANUAL";
	public static final String ID_LABEL_FILTER_CALCULATED = "LABEL_FILTER_CALCULATED";
	public static final String ID_LABEL_FILTER_IMPORTED = "LABEL_FILTER_IMPORTED";
	public static final String ID_LABEL_FILTER_DEFAULT = "LABEL_FILTER_DEFAULT";
	public static final String ID_LABEL_FILTER_PRECONFIGURED = "LABEL_FILTER_PRECONFIGURED";
	public static final String ID_LABEL_FILTER_RECOMMENDED = "LABEL_FILTER_RECOMMENDED";
	public static final String ID_FILTER_TITLE_GROUP = "FILTER_TITLE_GROUP";
	/**
	 * The store and restore keys each come as a label and tooltip pair. Changing one member of a
	 * pair means checking the matching entry in the resource file.
	 */
	public static final String ID_LABEL_STORE_IMPORTERINFO = "LABEL_STORE_IMPORTERINFO";
	public static final String ID_TOOLTIP_STORE_IMPORTERINFO = "TOOLTIP_STORE_IMPORTERINFO";
	public static final String ID_LABEL_RESTORE_IMPORTERINFO = "LABEL_RESTORE_IMPORTERINFO";
	public static final String ID_TOOLTIP_RESTORE_IMPORTERINFO = "TOOLTIP_RESTORE_IMPORTERINFO";
	/**
	 * The key for the special-character validation message is kept with the dialog title key,
	 * because both accessor pairs are declared last in the class.
	 */
	public static final String ID_DIALOGBOX_SPECIAL_CHARACTER_VALIDATION_MSG = "DIALOGBOX_SPECIAL_CHARACTER_VALIDATION_MSG";
	public static final String ID_DIALOGBOX_TITLE = "DIALOGBOX_TITLE";
	
	/**
	* Lokalisierte Nachricht TITLE_EXPORT
	* 
	* @return localisiert
	*/
	public static final String TITLE_EXPORT() {
		// This passes this class's own class loader, the same one used at registration, so the
		// lookup resolves against the bundle registered for this class. Every accessor follows
		// this pattern, and the NONLS_ variants differ only in calling getMessage instead of
		// getLocalizedMessage.
		return getLocalizedMessage(RESOURCE_BUNDLE, SplitableImpExpNLS.class.getClassLoader(), ID_TITLE_EXPORT);
	}

	/**
	* TITLE_EXPORT ohne Lokalisierung
	* 
	* @return NLS String
	*/
	public static final String NONLS_TITLE_EXPORT() {
		// This has the same bundle, loader and key as TITLE_EXPORT(). Only the retrieval method
		// differs, so the two must keep using the same ID constant.
		return getMessage(RESOURCE_BUNDLE, SplitableImpExpNLS.class.getClassLoader(), ID_TITLE_EXPORT);
	}
	/**
	* Lokalisierte Nachricht TOOLTIP_EXPORT
	* 
	* @return localisiert
	*/
	public static final String TOOLTIP_EXPORT() {
		return getLocalizedMessage(RESOURCE_BUNDLE, SplitableImpExpNLS.class.getClassLoader(), ID_TOOLTIP_EXPORT);
	}
	
	/**
	* TOOLTIP_EXPORT ohne Lokalisierung
	* 
	* @return NLS String
	*/
	public static final String NONLS_TOOLTIP_EXPORT() {
		return getMessage(RESOURCE_BUNDLE, SplitableImpExpNLS.class.getClassLoader(), ID_TOOLTIP_EXPORT);
	}
	/**
	* Lokalisierte Nachricht TITLE_IMPORT
	* 
	* @return localisiert
	*/
	public static final String TITLE_IMPORT() {
		return getLocalizedMessage(RESOURCE_BUNDLE, SplitableImpExpNLS.class.getClassLoader(), ID_TITLE_IMPORT);
	}

	/**
	* TITLE_IMPORT ohne Lokalisierung
	* 
	* @return NLS String
	*/
	public static final String NONLS_TITLE_IMPORT() {
		return getMessage(RESOURCE_BUNDLE, SplitableImpExpNLS.class.getClassLoader(), ID_TITLE_IMPORT);
	}
	/**
	* Lokalisierte Nachricht TOOLTIP_IMPORT
	* 
	* @return localisiert
	*/
	public static final String TOOLTIP_IMPORT() {
		return getLocalizedMessage(RESOURCE_BUNDLE, SplitableImpExpNLS.class.getClassLoader(), ID_TOOLTIP_IMPORT);
	}
	
	/**
	* TOOLTIP_IMPORT ohne Lokalisierung
	* 
	* @return NLS String
	*/
	public static final String NONLS_TOOLTIP_IMPORT() {
		return getMessage(RESOURCE_BUNDLE, SplitableImpExpNLS.class.getClassLoader(), ID_TOOLTIP_IMPORT);
	}
	/**
	* Lokalisierte Nachricht TITLE_EXPORT_DATA_GROUP
	* Titel der Exportgruppe
	* 
	* @return localisiert
	*/
	public static final String TITLE_EXPORT_DATA_GROUP() {
		return getLocalizedMessage(RESOURCE_BUNDLE, SplitableImpExpNLS.class.getClassLoader(), ID_TITLE_EXPORT_DATA_GROUP);
	}

	/**
	* TITLE_EXPORT_DATA_GROUP ohne Lokalisierung
	* Titel der Exportgruppe
	* 
	* @return NLS String
	*/
	public static final String NONLS_TITLE_EXPORT_DATA_GROUP() {
		return getMessage(RESOURCE_BUNDLE, SplitableImpExpNLS.class.getClassLoader(), ID_TITLE_EXPORT_DATA_GROUP);
	}
	/**
	* Lokalisierte Nachricht LABEL_AUTOSAR_VERSION
	* Label fuer die AUTOSAR Version
	* 
	* @return localisiert
	*/
	public static final String LABEL_AUTOSAR_VERSION() {
		// This passes the same arguments as the other localised accessors. The blank line before
		// the closing brace has no effect.
		return getLocalizedMessage(RESOURCE_BUNDLE, SplitableImpExpNLS.class.getClassLoader(), ID_LABEL_AUTOSAR_VERSION);

	}

	/**
	* LABEL_AUTOSAR_VERSION ohne Lokalisierung
	* Label fuer die AUTOSAR Version
	* 
	* @return NLS String
	*/
	public static final String NONLS_LABEL_AUTOSAR_VERSION() {
		return getMessage(RESOURCE_BUNDLE, SplitableImpExpNLS.class.getClassLoader(), ID_LABEL_AUTOSAR_VERSION);

	}
	/**
	* Lokalisierte Nachricht LABEL_IMPORT_STRATEGY
	* Label fuer die Importstrategie
	* 
	* @return localisiert
	*/
	public static final String LABEL_IMPORT_STRATEGY() {
		return getLocalizedMessage(RESOURCE_BUNDLE, SplitableImpExpNLS.class.getClassLoader(), ID_LABEL_IMPORT_STRATEGY);
	}

	/**
	* LABEL_IMPORT_STRATEGY ohne Lokalisierung
	* Label fuer die Importstrategie
	* 
	* @return NLS String
	*/
	public static final String NONLS_LABEL_IMPORT_STRATEGY() {
		return getMessage(RESOURCE_BUNDLE, SplitableImpExpNLS.class.getClassLoader(), ID_LABEL_IMPORT_STRATEGY);
	}

	/**
	* Lokalisierte Nachricht TOOLTIP_IMPORT_STRATEGY
	* Tooltip fuer die Importstrategie
	* 
	* @return localisiert
	*/
	public static final String TOOLTIP_IMPORT_STRATEGY() {
		return getLocalizedMessage(RESOURCE_BUNDLE, SplitableImpExpNLS.class.getClassLoader(), ID_TOOLTIP_IMPORT_STRATEGY);
	}

	/**
	* TOOLTIP_IMPORT_STRATEGY ohne Lokalisierung
	* Tooltip fuer die Importstrategie
	* 
	* @return NLS String
	*/
	public static final String NONLS_TOOLTIP_IMPORT_STRATEGY() {
		return getMessage(RESOURCE_BUNDLE, SplitableImpExpNLS.class.getClassLoader(), ID_TOOLTIP_IMPORT_STRATEGY);
	}

	/**
	* Lokalisierte Nachricht LABEL_BROWSE
	* Label fuer Browse Buttons
	* 
	* @return localisiert
	*/
	public static final String LABEL_BROWSE() {
		return getLocalizedMessage(RESOURCE_BUNDLE, SplitableImpExpNLS.class.getClassLoader(), ID_LABEL_BROWSE);
	}

	/**
	* LABEL_BROWSE ohne Lokalisierung
	* Label fuer Browse Buttons
	* 
	* @return NLS String
	*/
	public static final String NONLS_LABEL_BROWSE() {
		return getMessage(RESOURCE_BUNDLE, SplitableImpExpNLS.class.getClassLoader(), ID_LABEL_BROWSE);
	}
	/**
	* Lokalisierte Nachricht LABEL_IMPORT_BROWSE
	* 
	* @return localisiert
	*/
	public static final String LABEL_IMPORT_BROWSE() {
		return getLocalizedMessage(RESOURCE_BUNDLE, SplitableImpExpNLS.class.getClassLoader(), ID_LABEL_IMPORT_BROWSE);
	}

	/**
	* LABEL_IMPORT_BROWSE ohne Lokalisierung
	* 
	* @return NLS String
	*/
	public static final String NONLS_LABEL_IMPORT_BROWSE() {
		return getMessage(RESOURCE_BUNDLE, SplitableImpExpNLS.class.getClassLoader(), ID_LABEL_IMPORT_BROWSE);
	}
	/**
	 * Lokalisierte Nachricht LABEL_COLUMN_PATH
	 * Spaltenbezeichnung für Pfad
	 * 
	 * @return localisiert
	 */
	public static final String LABEL_COLUMN_PATH() {
		return getLocalizedMessage(RESOURCE_BUNDLE, SplitableImpExpNLS.class.getClassLoader(), ID_LABEL_COLUMN_PATH);
	}

	/**
	 * LABEL_COLUMN_PATH ohne Lokalisierung Spaltenbezeichnung für Pfad
	 * 
	 * @return NLS String
	 */
	public static final String NONLS_LABEL_COLUMN_PATH() {
		return getMessage(RESOURCE_BUNDLE, SplitableImpExpNLS.class.getClassLoader(), ID_LABEL_COLUMN_PATH);
	}
	/**
	 * Lokalisierte Nachricht LABEL_COLUMN_FILE
	 * Spaltenbezeichnung fuer Datei
	 * 
	 * @return localisiert
	 */
	public static final String LABEL_COLUMN_FILE() {
		return getLocalizedMessage(RESOURCE_BUNDLE, SplitableImpExpNLS.class.getClassLoader(), ID_LABEL_COLUMN_FILE);
	}

	/**
	 * LABEL_COLUMN_FILE ohne Lokalisierung Spaltenbezeichnung fuer Datei
	 * 
	 * @return NLS String
	 */
	public static final String NONLS_LABEL_COLUMN_FILE() {
		return getMessage(RESOURCE_BUNDLE, SplitableImpExpNLS.class.getClassLoader(), ID_LABEL_COLUMN_FILE);
	}
	/**
	 * Lokalisierte Nachricht LABEL_COLUMN_TAG
	 * Spaltenbezeichnung fuer Tag
	 * 
	 * @return localisiert
	 */
	public static final String LABEL_COLUMN_TAG() {
		return getLocalizedMessage(RESOURCE_BUNDLE, SplitableImpExpNLS.class.getClassLoader(), ID_LABEL_COLUMN_TAG);
	}

	/**
	 * LABEL_COLUMN_TAG ohne Lokalisierung Spaltenbezeichnung fuer Tag
	 * 
	 * @return NLS String
	 */
	public static final String NONLS_LABEL_COLUMN_TAG() {
		return getMessage(RESOURCE_BUNDLE, SplitableImpExpNLS.class.getClassLoader(), ID_LABEL_COLUMN_TAG);
	}
	
	/**
	 * Lokalisierte Nachricht TITLE_GROUP_TABLE_VALUES
	 * Name der Gruppe der Tabellenwerte
	 * 
	 * @return localisiert
	 */
	public static final String TITLE_GROUP_TABLE_VALUES() {
		return getLocalizedMessage(RESOURCE_BUNDLE, SplitableImpExpNLS.class.getClassLoader(), ID_TITLE_GROUP_TABLE_VALUES);
	}

	/**
	 * TITLE_GROUP_TABLE_VALUES ohne Lokalisierung Name der Gruppe der Tabellenwerte
	 * 
	 * @return NLS String
	 */
	public static final String NONLS_TITLE_GROUP_TABLE_VALUES() {
		return getMessage(RESOURCE_BUNDLE, SplitableImpExpNLS.class.getClassLoader(), ID_TITLE_GROUP_TABLE_VALUES);
	}
	
	/**
	 * Lokalisierte Nachricht IMPORT_TITLE_GROUP
	 * Titel der Importgruppe
	 * 
	 * @return localisiert
	 */
	public static final String IMPORT_TITLE_GROUP() {
		return getLocalizedMessage(RESOURCE_BUNDLE, SplitableImpExpNLS.class.getClassLoader(), ID_IMPORT_TITLE_GROUP);
	}

	/**
	 * IMPORT_TITLE_GROUP ohne Lokalisierung Titel der Importgruppe
	 * 
	 * @return NLS String
	 */
	public static final String NONLS_IMPORT_TITLE_GROUP() {
		return getMessage(RESOURCE_BUNDLE, SplitableImpExpNLS.class.getClassLoader(), ID_IMPORT_TITLE_GROUP);
	}
	/**
	 * Lokalisierte Nachricht TOOLTIP_EXCLUDED
	 * Tooltip für das Hakchen excluded
	 * 
	 * @return localisiert
	 */
	public static final String TOOLTIP_EXCLUDED() {
		return getLocalizedMessage(RESOURCE_BUNDLE, SplitableImpExpNLS.class.getClassLoader(), ID_TOOLTIP_EXCLUDED);
	}

	/**
	 * TOOLTIP_EXCLUDED ohne Lokalisierung Tooltip für das Hakchen excluded
	 * 
	 * @return NLS String
	 */
	public static final String NONLS_TOOLTIP_EXCLUDED() {
		return getMessage(RESOURCE_BUNDLE, SplitableImpExpNLS.class.getClassLoader(), ID_TOOLTIP_EXCLUDED);
	}
	/**
	 * Lokalisierte Nachricht TOOLTIP_EXCLUDE_INCLUDE_COMBO
	 * Tooltip fuer die combo box zum exclude or include
	 * 
	 * @return localisiert
	 */
	public static final String TOOLTIP_EXCLUDE_INCLUDE_COMBO() {
		return getLocalizedMessage(RESOURCE_BUNDLE, SplitableImpExpNLS.class.getClassLoader(), ID_TOOLTIP_EXCLUDE_INCLUDE_COMBO);
	}

	/**
	 * TOOLTIP_EXCLUDE_INCLUDE_COMBO ohne Lokalisierung Tooltip fuer die combo box zum exclude or include
	 * 
	 * @return NLS String
	 */
	public static final String NONLS_TOOLTIP_EXCLUDE_INCLUDE_COMBO() {
		return getMessage(RESOURCE_BUNDLE, SplitableImpExpNLS.class.getClassLoader(), ID_TOOLTIP_EXCLUDE_INCLUDE_COMBO);
	}
	/**
	 * Lokalisierte Nachricht TOOLTIP_OUTPUT_FOLDER
	 * Tooltip fuer den Ausgabeordner
	 * 
	 * @return localisiert
	 */
	public static final String TOOLTIP_OUTPUT_FOLDER() {
		return getLocalizedMessage(RESOURCE_BUNDLE, SplitableImpExpNLS.class.getClassLoader(), ID_TOOLTIP_OUTPUT_FOLDER);
	}

	/**
	 * TOOLTIP_OUTPUT_FOLDER ohne Lokalisierung Tooltip fuer den Ausgabeordner
	 * 
	 * @return NLS String
	 */
	public static final String NONLS_TOOLTIP_OUTPUT_FOLDER() {
		return getMessage(RESOURCE_BUNDLE, SplitableImpExpNLS.class.getClassLoader(), ID_TOOLTIP_OUTPUT_FOLDER);
	}
	
	/**
	 * Lokalisierte Nachricht LABEL_FILE_PATTERNS
	 * Label fuer die Dateimuster
	 * 
	 * @return localisiert
	 */
	public static final String LABEL_FILE_PATTERNS() {
		return getLocalizedMessage(RESOURCE_BUNDLE, SplitableImpExpNLS.class.getClassLoader(), ID_LABEL_FILE_PATTERNS);
	}

	/**
	 * LABEL_FILE_PATTERNS ohne Lokalisierung Label fuer die Dateimuster
	 * 
	 * @return NLS String
	 */
	public static final String NONLS_LABEL_FILE_PATTERNS() {
		return getMessage(RESOURCE_BUNDLE, SplitableImpExpNLS.class.getClassLoader(), ID_LABEL_FILE_PATTERNS);
	}
	
	/**
	 * Lokalisierte Nachricht LABEL_EXCLUDE_OR_INCLUDE
	 * Label for exclude or include
	 * 
	 * @return localisiert
	 */
	public static final String LABEL_EXCLUDE_OR_INCLUDE() {
		return getLocalizedMessage(RESOURCE_BUNDLE, SplitableImpExpNLS.class.getClassLoader(), ID_LABEL_EXCLUDE_OR_INCLUDE);
	}

	/**
	 * LABEL_EXCLUDE_OR_INCLUDE ohne Lokalisierung Label for exclude or include
	 * 
	 * @return NLS String
	 */
	public static final String NONLS_LABEL_EXCLUDE_OR_INCLUDE() {
		return getMessage(RESOURCE_BUNDLE, SplitableImpExpNLS.class.getClassLoader(), ID_LABEL_EXCLUDE_OR_INCLUDE);
	}
		
	/**
	 * Lokalisierte Nachricht TOOLTIP_MERGE_CHECKBOX
	 * Tooltip für die Merge Checkbox
	 * 
	 * @return localisiert
	 */
	public static final String TOOLTIP_MERGE_CHECKBOX() {
		return getLocalizedMessage(RESOURCE_BUNDLE, SplitableImpExpNLS.class.getClassLoader(), ID_TOOLTIP_MERGE_CHECKBOX);
	}

	/**
	 * TOOLTIP_MERGE_CHECKBOX ohne Lokalisierung
	 * Tooltip für die Merge Checkbox
	 * 
	 * @return NLS String
	 */
	public static final String NONLS_TOOLTIP_MERGE_CHECKBOX() {
		return getMessage(RESOURCE_BUNDLE, SplitableImpExpNLS.class.getClassLoader(), ID_TOOLTIP_MERGE_CHECKBOX);
	}
	
	/**
	 * Lokalisierte Nachricht LABEL_FILTER_MANUAL
	 * Label für den Manual STATUS
	 * 
	 * @return localisiert
	 */
	public static final String LABEL_FILTER_MANUAL() {
		return getLocalizedMessage(RESOURCE_BUNDLE, SplitableImpExpNLS.class.getClassLoader(), ID_LABEL_FILTER_MANUAL);
	}

	/**
	 * LABEL_FILTER_MANUAL ohne Lokalisierung
	 * Label für den Manual STATUS
	 * 
	 * @return NLS String
	 */
	public static final String NONLS_LABEL_FILTER_MANUAL() {
		return getMessage(RESOURCE_BUNDLE, SplitableImpExpNLS.class.getClassLoader(), ID_LABEL_FILTER_MANUAL);
	}

	/**
	 * Lokalisierte Nachricht LABEL_FILTER_CALCULATED
	 * Label für den Calculated STATUS
	 * 
	 * @return localisiert
	 */
	public static final String LABEL_FILTER_CALCULATED() {
		return getLocalizedMessage(RESOURCE_BUNDLE, SplitableImpExpNLS.class.getClassLoader(), ID_LABEL_FILTER_CALCULATED);
	}

	/**
	 * LABEL_FILTER_CALCULATED ohne Lokalisierung 
	 * Label für den Calculated STATUS
	 * 
	 * @return NLS String
	 */
	public static final String NONLS_LABEL_FILTER_CALCULATED() {
		return getMessage(RESOURCE_BUNDLE, SplitableImpExpNLS.class.getClassLoader(), ID_LABEL_FILTER_CALCULATED);
	}
	
	/**
	 * Lokalisierte Nachricht LABEL_FILTER_IMPORTED
	 * Label für den Import STATUS
	 * 
	 * @return localisiert
	 */
	public static final String LABEL_FILTER_IMPORTED() {
		return getLocalizedMessage(RESOURCE_BUNDLE, SplitableImpExpNLS.class.getClassLoader(), ID_LABEL_FILTER_IMPORTED);
	}

	/**
	 * LABEL_FILTER_IMPORTED ohne Lokalisierung 
	 * Label für den Import STATUS
	 * 
	 * @return NLS String
	 */
	public static final String NONLS_LABEL_FILTER_IMPORTED() {
		return getMessage(RESOURCE_BUNDLE, SplitableImpExpNLS.class.getClassLoader(), ID_LABEL_FILTER_IMPORTED);
	}
	
	/**
	 * Lokalisierte Nachricht LABEL_FILTER_DEFAULT
	 * Label für den Default STATUS
	 * 
	 * @return localisiert
	 */
	public static final String LABEL_FILTER_DEFAULT() {
		return getLocalizedMessage(RESOURCE_BUNDLE, SplitableImpExpNLS.class.getClassLoader(), ID_LABEL_FILTER_DEFAULT);
	}

	/**
	 * LABEL_FILTER_DEFAULT ohne Lokalisierung 
	 * Label für den Default STATUS
	 * 
	 * @return NLS String
	 */
	public static final String NONLS_LABEL_FILTER_DEFAULT() {
		return getMessage(RESOURCE_BUNDLE, SplitableImpExpNLS.class.getClassLoader(), ID_LABEL_FILTER_DEFAULT);
	}
	
	/**
	 * Lokalisierte Nachricht LABEL_FILTER_PRECONFIGURED
	 * Label für den Preconfigured STATUS
	 * 
	 * @return localisiert
	 */
	public static final String LABEL_FILTER_PRECONFIGURED() {
		return getLocalizedMessage(RESOURCE_BUNDLE, SplitableImpExpNLS.class.getClassLoader(), ID_LABEL_FILTER_PRECONFIGURED);
	}

	/**
	 * LABEL_FILTER_PRECONFIGURED ohne Lokalisierung 
	 * Label für den Preconfigured STATUS
	 * 
	 * @return NLS String
	 */
	public static final String NONLS_LABEL_FILTER_PRECONFIGURED() {
		return getMessage(RESOURCE_BUNDLE, SplitableImpExpNLS.class.getClassLoader(), ID_LABEL_FILTER_PRECONFIGURED);
	}
	
	/**
	 * Lokalisierte Nachricht LABEL_FILTER_RECOMMENDED
	 * Label für den Recommended STATUS
	 * 
	 * @return localisiert
	 */
	public static final String LABEL_FILTER_RECOMMENDED() {
		return getLocalizedMessage(RESOURCE_BUNDLE, SplitableImpExpNLS.class.getClassLoader(), ID_LABEL_FILTER_RECOMMENDED);
	}

	/**
	 * LABEL_FILTER_RECOMMENDED ohne Lokalisierung 
	 * Label für den Recommended STATUS
	 * 
	 * @return NLS String
	 */
	public static final String NONLS_LABEL_FILTER_RECOMMENDED() {
		return getMessage(RESOURCE_BUNDLE, SplitableImpExpNLS.class.getClassLoader(), ID_LABEL_FILTER_RECOMMENDED);
	}
	
	/**
	 * Lokalisierte Nachricht FILTER_TITLE_GROUP
	 * Gruppe fuer die Filtertypen
	 * 
	 * @return localisiert
	 */
	public static final String FILTER_TITLE_GROUP() {
		return getLocalizedMessage(RESOURCE_BUNDLE, SplitableImpExpNLS.class.getClassLoader(), ID_FILTER_TITLE_GROUP);
	}

	/**
	 * FILTER_TITLE_GROUP ohne Lokalisierung 
	 * Gruppe fuer die Filtertypen
	 * 
	 * @return NLS String
	 */
	public static final String NONLS_FILTER_TITLE_GROUP() {
		return getMessage(RESOURCE_BUNDLE, SplitableImpExpNLS.class.getClassLoader(), ID_FILTER_TITLE_GROUP);
	}
	
	/**
	 * Lokalisierte Nachricht LABEL_STORE_IMPORTERINFO
	 * Label store importer information
	 * 
	 * @return localisiert
	 */
	public static final String LABEL_STORE_IMPORTERINFO() {
		return getLocalizedMessage(RESOURCE_BUNDLE, SplitableImpExpNLS.class.getClassLoader(), ID_LABEL_STORE_IMPORTERINFO);
	}

	/**
	 * LABEL_STORE_IMPORTERINFO ohne Lokalisierung  
	 * Label store importer information
	 * 
	 * @return NLS String
	 */
	public static final String NONLS_LABEL_STORE_IMPORTERINFO() {
		return getMessage(RESOURCE_BUNDLE, SplitableImpExpNLS.class.getClassLoader(), ID_LABEL_STORE_IMPORTERINFO);
	}	
	
	/**
	 * Lokalisierte Nachricht TOOLTIP_STORE_IMPORTERINFO
	 * Tooltip for store importer information
	 * 
	 * @return localisiert
	 */
	public static final String TOOLTIP_STORE_IMPORTERINFO() {
		return getLocalizedMessage(RESOURCE_BUNDLE, SplitableImpExpNLS.class.getClassLoader(), ID_TOOLTIP_STORE_IMPORTERINFO);
	}

	/**
	 * TOOLTIP_STORE_IMPORTERINFO ohne Lokalisierung   
	 * Tooltip for store importer information
	 * 
	 * @return NLS String
	 */
	public static final String NONLS_TOOLTIP_STORE_IMPORTERINFO() {
		return getMessage(RESOURCE_BUNDLE, SplitableImpExpNLS.class.getClassLoader(), ID_TOOLTIP_STORE_IMPORTERINFO);
	}
	
	/**
	 * Lokalisierte Nachricht LABEL_RESTORE_IMPORTERINFO
	 * Label restore importer information
	 * 
	 * @return localisiert
	 */
	public static final String LABEL_RESTORE_IMPORTERINFO() {
		return getLocalizedMessage(RESOURCE_BUNDLE, SplitableImpExpNLS.class.getClassLoader(), ID_LABEL_RESTORE_IMPORTERINFO);
	}

	/**
	 * LABEL_RESTORE_IMPORTERINFO ohne Lokalisierung  
	 * Label restore importer information
	 * 
	 * @return NLS String
	 */
	public static final String NONLS_LABEL_RESTORE_IMPORTERINFO() {
		return getMessage(RESOURCE_BUNDLE, SplitableImpExpNLS.class.getClassLoader(), ID_LABEL_RESTORE_IMPORTERINFO);
	}	
	
	/**
	 * Lokalisierte Nachricht TOOLTIP_RESTORE_IMPORTERINFO
	 * Tooltip for restore importer information
	 * 
	 * @return localisiert
	 */
	public static final String TOOLTIP_RESTORE_IMPORTERINFO() {
		return getLocalizedMessage(RESOURCE_BUNDLE, SplitableImpExpNLS.class.getClassLoader(), ID_TOOLTIP_RESTORE_IMPORTERINFO);
	}

	/**
	 * TOOLTIP_RESTORE_IMPORTERINFO ohne Lokalisierung   
	 * Tooltip for restore importer information
	 * 
	 * @return NLS String
	 */
	public static final String NONLS_TOOLTIP_RESTORE_IMPORTERINFO() {
		return getMessage(RESOURCE_BUNDLE, SplitableImpExpNLS.class.getClassLoader(), ID_TOOLTIP_RESTORE_IMPORTERINFO);
	}
	
	/**
	 * Lokalisierte Nachricht DIALOGBOX_SPECIAL_CHARACTER_VALIDATION_MSG
	 * Validation message which indicates special character is existing in 
	 * the input 
	 * @return localisiert
	 */
	public static final String DIALOGBOX_SPECIAL_CHARACTER_VALIDATION_MSG() {
		// The arguments are split over several lines, but the call is identical in form to the
		// single-line accessors.
		return getLocalizedMessage(RESOURCE_BUNDLE,
				SplitableImpExpNLS.class.getClassLoader(),
				ID_DIALOGBOX_SPECIAL_CHARACTER_VALIDATION_MSG);
	}

	/**
	 * DIALOGBOX_SPECIAL_CHARACTER_VALIDATION_MSG ohne Lokalisierung Validation
	 * message which indicates special character is existing in the input 
	 * @return NLS String
	 */
	public static final String NONLS_DIALOGBOX_SPECIAL_CHARACTER_VALIDATION_MSG() {
		// This is the getMessage counterpart of the accessor above and uses the same key constant.
		return getMessage(RESOURCE_BUNDLE,
				SplitableImpExpNLS.class.getClassLoader(),
				ID_DIALOGBOX_SPECIAL_CHARACTER_VALIDATION_MSG);
	}
	
	/**
	 * Lokalisierte Nachricht DIALOGBOX_TITLE
	 * Titel der Dialogbox
	 * 
	 * @return localisiert
	 */
	public static final String DIALOGBOX_TITLE() {
		// This has the same bundle and loader pattern as the rest, with the key for the dialog box
		// title.
		return getLocalizedMessage(RESOURCE_BUNDLE,
				SplitableImpExpNLS.class.getClassLoader(), ID_DIALOGBOX_TITLE);
	}

	/**
	 * DIALOGBOX_TITLE ohne Lokalisierung  
	 * Titel der Dialogbox
	 * 
	 * @return NLS String
	 */
	public static final String NONLS_DIALOGBOX_TITLE() {
		// This is the non-localised pair of DIALOGBOX_TITLE(), using the same key.
		return getMessage(RESOURCE_BUNDLE,
				SplitableImpExpNLS.class.getClassLoader(), ID_DIALOGBOX_TITLE);
	}
	
	/**
	 * This returns the argument's toString() unchanged. A null argument, including a bare null
	 * literal, which resolves to this overload, throws NullPointerException.
	 */
	public static final String DUMMY(Object arg) {
		return arg.toString();
	}
	/**
	 * This varargs overload is only reached with zero arguments or with two or more. A single
	 * argument, even an Object[] array, binds to DUMMY(Object) during Java's non-varargs
	 * resolution phase. So passing one array gives the array's own toString, not a joined list.
	 */
	public static final String DUMMY(Object... args) {
		// The parts are joined with ", " and no separator is added after the last one. For
		// example, DUMMY("a", 1, 'x') returns "a, 1, x".
		StringBuffer result = new StringBuffer();
		// With no arguments the result is the empty string. If the array reference itself is null,
		// reading args.length throws NullPointerException.
		if (args.length > 0) {
			// The first element is appended before the loop so that the separator goes only
			// between elements. Any null element throws NullPointerException from toString().
			result.append(args[0].toString());
			
			// The loop starts at 1 because index 0 was handled above. Each later element is
			// preceded by exactly one separator.
			for( int i=1; i < args.length; i++ ){
			  result.append( ", " );
			  result.append(args[i].toString());
	  		}
		};
		// When args is empty the buffer was never appended to, so an empty string is returned
		// rather than null.
		return result.toString();
	}

}
