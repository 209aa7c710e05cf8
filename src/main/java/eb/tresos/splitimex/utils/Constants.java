/*
 * Holds the string keys shared by the splitable import/export pages: page IDs, widget IDs used to
 * create widgets, memento IDs under which widget values are stored, the option texts offered in
 * combos, and XML and file-name fragments. Option and memento strings are matched by exact
 * equality, as ImportPage does with the strategy value, so changing any of them changes which
 * stored values and comparisons still match.
 */
package eb.tresos.splitimex.utils;

public class Constants {

	// IDs
	public static final String EXPORT_ID = "ExportPage"; //$NON-NLS-1$
	/**
	 * Returned by ImportPage.doGetId as the import page's identifier.
	 */
	public static final String IMPORT_ID = "ImportPage"; //$NON-NLS-1$

	public static final String WIDGETID_GROUP = "GroupWidget1"; //$NON-NLS-1$
	public static final String WIDGETID_BROWSER = "Browser1"; //$NON-NLS-1$
	public static final String MEMENTOID_BROWSER = "Browser1"; //$NON-NLS-1$
	/**
	 * Memento key for the import folder field; the export field has its own key on the next line,
	 * so the two folders are stored apart.
	 */
	public static final String MEMENTOID_BROWSER_TEXT_IMPORT = "TextFieldImportMementoId"; //$NON-NLS-1$
	public static final String MEMENTOID_BROWSER_TEXT_EXPORT = "TextFieldExportMementoId"; //$NON-NLS-1$

	public static final String WIDGETID_AUTOSAR_VERSION_LABEL = "LabelForAutosarVersion"; //$NON-NLS-1$
	public static final String MEMENTO_AUTOSAR_VERSION_LABEL = "MementoForAutosarVersion"; //$NON-NLS-1$

	public static final String WIDGETID_BROWSE_LABEL = "LabelForBrowse"; //$NON-NLS-1$
	public static final String WIDGETID_BROWSE_BUTTON = "ButtonForBrowse"; //$NON-NLS-1$
	public static final String WIDGETID_AUTOSAR_VERSION_COMBOBOX = "ComboBoxForAutosarVersion"; //$NON-NLS-1$

	public static final String WIDGETID_EXCLUDE_OR_INCLUDE_FILE_LABEL = "LabelForTextFieldExcludeOrInclude"; //$NON-NLS-1$
	/**
	 * ImportPage passes this string both as the text field's ID and as the memento key it reads
	 * back, so both roles change together.
	 */
	public static final String WIDGETID_EXCLUDE_OR_INCLUDE_TEXT = "TextFieldForExcludedOrIncludedPatterns"; //$NON-NLS-1$
	public static final String WIDGETID_EXCLUDE_OR_INCLUDE_COMBOBOX = "ComboBoxForExcludedOrIncludedPatterns"; //$NON-NLS-1$
	public static final String WIDGETID_BROWSE_FIELD = "BrowseFieldWidget"; //$NON-NLS-1$
	public static final String WIDGETID_IMPORT_BROWSE_FIELD = "BrowseFieldWidgetImport"; //$NON-NLS-1$
	public static final String WIDGETID_IMPORT_BROWSE_LABEL = "BrowseFieldWidgetImportLabel"; //$NON-NLS-1$
	/**
	 * The strategy combo is created with this widget ID and with MEMENTOID_IMPORT_STRATEGY_COMBO
	 * as its separate memento key.
	 */
	public static final String WIDGETID_IMPORT_STRATEGY_COMBO = "ComboImportStrategy"; //$NON-NLS-1$
	public static final String WIDGETID_IMPORT_STRATEGY_LABEL = "LabelImportStrategy"; //$NON-NLS-1$


	public static final String WIDGETID_TAGS_TABLE = "TagsTable"; //$NON-NLS-1$
	public static final String WIDGETID_TAGS_TABLE_LABEL = "Expected files and content"; //$NON-NLS-1$
	
	public static final String MEMENTO_TABLE = "TableMemento"; //$NON-NLS-1$
	public static final String MEMENTO_COLUMN_TAG = "TagMemento"; //$NON-NLS-1$
	public static final String MEMENTO_COLUMN_FILE = "FileMemento"; //$NON-NLS-1$
	public static final String MEMENTO_COLUMN_PATH = "PathMemento"; //$NON-NLS-1$
	public static final String MEMENTOID_AUTOSAR_VERSION_COMBOBOX = "MementoAutosarVersionComboBox"; //$NON-NLS-1$

	public static final String MEMENTOID_BROWSE_FIELD = "BrowseFieldMemento"; //$NON-NLS-1$
	/**
	 * Holds the same string as MEMENTOID_BROWSE_FIELD, so both constants address one memento
	 * entry.
	 */
	public static final String MEMENTOID_BROWSE_BUTTON = "BrowseFieldMemento"; //$NON-NLS-1$
	public static final String MEMENTOID_IMPORT_STRATEGY_COMBO = "MementoImportStrategy"; //$NON-NLS-1$


	/**
	 * Strategy options offered by the import page; Replace is the default when nothing is stored
	 * and the only value that enables the restore-importer-info checkbox.
	 */
	public static final String IMPORT_STRATEGY_REPLACE = "Replace"; //$NON-NLS-1$
	public static final String IMPORT_STRATEGY_MERGE = "Merge"; //$NON-NLS-1$
	public static final String MEMENTOID_INCLUDE_OR_EXCLUDE_COMBOBOX= "MementoIncludeOrExportFilePattern" ; //$NON-NLS-1$
	/**
	 * Options of the include/exclude combo; Exclude is written when no stored value exists.
	 */
	public static final String INCLUDE_FILE_PATTERN= "Include" ; //$NON-NLS-1$
	public static final String EXCLUDE_FILE_PATTERN= "Exclude" ; //$NON-NLS-1$

	// XML Constants
	public static final String XML_ID = "id"; //$NON-NLS-1$
	public static final String XML_CD_V = "cd:v"; //$NON-NLS-1$
	public static final String XML_NAME = "name"; //$NON-NLS-1$
	/**
	 * Includes the leading dot; combined with LABEL_ATTR_CALCULATED to build the import page's
	 * default pattern "*_STUDIO_CALCULATED.arxml".
	 */
	public static final String FILE_EXTENSION_ARXML = ".arxml"; //$NON-NLS-1$
	/**
	 * The Java escape yields a single backslash, so the value is "\config".
	 */
	public static final String PATH_CONFIG = "\\config"; //$NON-NLS-1$
	public static final String PATH_ASPATH = "ASPath"; //$NON-NLS-1$
	public static final String PATH_XPATH  = "XPath"; //$NON-NLS-1$
	public static final String SPLITTAG_ATTR_ID = "splittag"; //$NON-NLS-1$
	public static final String LABEL_ATTR_ID = "label"; //$NON-NLS-1$
	public static final String LABEL_ATTR_CALCULATED = "STUDIO_CALCULATED"; //$NON-NLS-1$
	public static final String PREFIX_SPLITTAG = "SPLITTAG_"; //$NON-NLS-1$

	public static final String WIDGETID_EXCLUDE_OR_INCLUDE_COMBOBOX_LABEL = "LabelForComboExcludeOrInclude"; //$NON-NLS-1$

	public static final String MEMENTOID_FILTER_MANUAL_LABEL = "LabelForManual";
	public static final String MEMENTOID_FILTER_CALCULATED_LABEL = "LableForCalculated";
	public static final String MEMENTOID_FILTER_IMPORTED_LABEL = "LableForImported";
	public static final String MEMENTOID_FILTER_DEFAULT_LABEL = "LableForDefault";
	public static final String MEMENTOID_FILTER_RECOMMENDED_LABEL = "LableForRecommended";
	public static final String MEMENTOID_FILTER_PRECONFIG_LABEL = "LableForPreconfigure";

	public static final String MEMENTOID_FILTER_MANUAL_CHECKBOX = "ManuallyEdited";
	public static final String MEMENTOID_FILTER_CALCULATED_CHECKBOX = "AutoCalculated";
	public static final String MEMENTOID_FILTER_IMPORTED_CHECKBOX = "Imported";
	public static final String MEMENTOID_FILTER_DEFAULT_CHECKBOX = "Default";
	public static final String MEMENTOID_FILTER_PRECONFIGURED_CHECKBOX = "PreConfigured";
	public static final String MEMENTOID_FILTER_RECOMMENDED_CHECKBOX = "Recommended";
	
	public static final String MEMENTOID_STORE_IMPORTERINFO_LABEL = "labelforStoreImporterInfo";
	public static final String MEMENTOID_STORE_IMPORTERINFO_CHECKBOX = "storeImporterInfoCheckbox";
	
	/**
	 * ImportPage uses this string as both the checkbox's widget ID and its memento key, and the
	 * label constant below as the label's ID.
	 */
	public static final String MEMENTOID_RESTORE_IMPORTERINFO_CHECKBOX = "restoreImporterInfoCheckbox";
	public static final String MEMENTOID_RESTORE_IMPORTERINFO_LABEL = "labelforReStoreImporterInfo";

}
