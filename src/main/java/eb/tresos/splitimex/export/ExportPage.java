/*
 * Builds the export options page of a guided-configuration wizard. doCreateControls lays out three
 * titled groups on the parent: output folder, AUTOSAR version and importer-info option; a filter
 * group with six operation-type checkboxes; and a tree table with tag, file and path columns. Each
 * widget is created with a memento id from Constants, which keys its stored value. Two checkboxes
 * are set to true only when the memento has no string for them, so a first visit gets a default
 * while a stored choice is kept. doGetId, doGetTitle and doGetDescription supply the page identity
 * and its localized texts.
 */
package eb.tresos.splitimex.export;

import dreisoft.tresos.guidedconfig.api.gui.WidgetFactory;
import dreisoft.tresos.guidedconfig.api.gui.form.SWTCheckBox;
import dreisoft.tresos.guidedconfig.api.gui.form.SWTColumnDescription;
import dreisoft.tresos.guidedconfig.api.gui.form.SWTComboBox;
import dreisoft.tresos.guidedconfig.api.gui.form.SWTGroup;
import dreisoft.tresos.guidedconfig.api.gui.form.SWTLabel;
import dreisoft.tresos.guidedconfig.api.gui.form.SWTTreeColumnDescription;
import dreisoft.tresos.guidedconfig.api.gui.form.SWTTreeTable;
import dreisoft.tresos.guidedconfig.api.gui.page.AbstractPage;
import dreisoft.tresos.lib2.form.swt.TresosFormToolkit;

import eb.tresos.splitimex.controllers.BrowseFolderWidget;
import eb.tresos.splitimex.controllers.BrowseFolderWidgetController;
import eb.tresos.splitimex.generated.nls.SplitableImpExpNLS;
import eb.tresos.splitimex.utils.Constants;
import eb.tresos.splitimex.utils.SplitableUtil;

import org.eclipse.swt.widgets.Composite;

/**
 * Page for the export options of Splitable data.
 */
public class ExportPage extends AbstractPage {
	/**
	 * Width passed only to the tag column; the file and path columns pass 200 and 500 directly.
	 */
	private static final  int COLUMN_WIDTH = 100;
	/**
	 * Tag column rendered in tree format with its own icon names; being static, it is shared by
	 * every ExportPage instance.
	 */
	private static final  SWTTreeColumnDescription TREE_COLUMN_TAGS = new SWTTreeColumnDescription(SplitableImpExpNLS.LABEL_COLUMN_TAG(), Constants.MEMENTO_COLUMN_TAG, WidgetFactory.TextFormat.TREE, COLUMN_WIDTH, null,"empty", null, false, new String[] {"methpro_obj.gif", "purple.gif","html_tag_obj.gif"}, new boolean[] { true, false }, false, new boolean[] { true });

	/**
	 * File column, built with the short constructor; the page makes it read-only before use.
	 */
	private static final  SWTTreeColumnDescription TREE_COLUMN_FILE = new SWTTreeColumnDescription(SplitableImpExpNLS.LABEL_COLUMN_FILE(),Constants.MEMENTO_COLUMN_FILE, WidgetFactory.TextFormat.TREE, 200, "error: invalid tag");

	/**
	 * Path column in plain text format, typed as SWTColumnDescription though built as a tree
	 * column description.
	 */
	private static final  SWTColumnDescription TREE_COLUMN_PATH = new SWTTreeColumnDescription(SplitableImpExpNLS.LABEL_COLUMN_PATH(), Constants.MEMENTO_COLUMN_PATH, WidgetFactory.TextFormat.TEXT,  500, null, "no path",null, false, new String[] { "methpro_obj.gif", "purple.gif", "html_tag_obj.gif" }, new boolean[] { false }, false, new boolean[] { false });

	@Override
	public String doGetId() {
		return Constants.EXPORT_ID;
	}

	@Override
	public String doGetTitle() {
		return SplitableImpExpNLS.TITLE_EXPORT();
	}

	@Override
	public String doGetDescription() {
		return SplitableImpExpNLS.TOOLTIP_EXPORT();
	}

	@Override
	protected void doCreateControls(Composite aParent) {

		WidgetFactory factory = getWidgetFactory();
		// Adapts the parent to the toolkit for its display before any child widget is created on
		// it.
		TresosFormToolkit tft =TresosFormToolkit.get(aParent.getDisplay());
		tft.adapt(aParent);

		/**group for specifying export options
		 */
		SWTGroup group = factory.createGroup(aParent, "GroupWidget2",
				WidgetFactory.GroupDecoration.TITLE,
				WidgetFactory.GroupLayout.VERTICAL,
				SplitableImpExpNLS.TITLE_EXPORT_DATA_GROUP());

		/**label to describe the browse widget
		 */
		SWTLabel label = factory.createLabel(group, Constants.WIDGETID_BROWSE_LABEL, Constants.WIDGETID_BROWSE_LABEL, SplitableImpExpNLS.LABEL_BROWSE());
		label.setToolTipText("Browse for the output folder");

		/**Custom widget to browse for importer and
		 * exporter output folders.
		 */
		BrowseFolderWidget browseFolderWidget =
			new BrowseFolderWidget(Constants.WIDGETID_BROWSE_FIELD, group,
				 Constants.MEMENTOID_BROWSER_TEXT_EXPORT,factory);

		// The browse widget is built directly rather than by the factory, so its controller is
		// created here with its own memento key.
		BrowseFolderWidgetController browseFolderWidgetController =
			new BrowseFolderWidgetController(browseFolderWidget,
				"BrowseMemento");

		// Hands the controller to the factory, alongside the controllers of the widgets the
		// factory creates itself.
		factory.registerWidgetController(browseFolderWidgetController);

		// Spacer separating the browse row from the AUTOSAR version row.
		factory.createSpacer(group, 2, 1);

		/**label to describe the AUTOSAR version combo box
		 */
		label = factory.createLabel(group, Constants.WIDGETID_AUTOSAR_VERSION_LABEL,
				Constants.MEMENTO_AUTOSAR_VERSION_LABEL,
				SplitableImpExpNLS.LABEL_AUTOSAR_VERSION());
		label.setToolTipText("Set the AUTOSAR version");

		/**combobox for selecting AUTOSAR version during export
		 */
		SWTComboBox comboBox = factory.createCombo(
				group, Constants.WIDGETID_AUTOSAR_VERSION_COMBOBOX,
				Constants.MEMENTOID_AUTOSAR_VERSION_COMBOBOX,
				WidgetFactory.TextFormat.TEXT,  SplitableUtil.getAutosarVersionTypes()
				);

		// The combo offers the versions returned by SplitableUtil.getAutosarVersionTypes.
		comboBox.setVisible(true);

		/* label to explain the checkbox to store or not importer info
		 */
		label = factory.createLabel(group, Constants.MEMENTOID_STORE_IMPORTERINFO_LABEL,
				Constants.MEMENTOID_STORE_IMPORTERINFO_LABEL,
				SplitableImpExpNLS.LABEL_STORE_IMPORTERINFO());
		label.setToolTipText(SplitableImpExpNLS.TOOLTIP_STORE_IMPORTERINFO());

		/**checkbox to store or not importer info
		 */
		SWTCheckBox checkbox = factory.createCheckBox(group, Constants.MEMENTOID_STORE_IMPORTERINFO_CHECKBOX,
				Constants.MEMENTOID_STORE_IMPORTERINFO_CHECKBOX);
		// A null string means nothing has yet been stored under this key, which is the only case
		// where the default is applied.
		String oldValue = checkbox.getController().getMemento().getString(Constants.MEMENTOID_STORE_IMPORTERINFO_CHECKBOX);

		if(null==oldValue)
		{
			// Example: on the first visit the lookup gives null and the box is checked; after the
			// user unchecks it, a value is stored and this branch is skipped.
			checkbox.getController().doSetValue(true);
		}

		/**group to filter by different operation type
		 */
		SWTGroup filter = factory.createGroup(aParent, "GroupWidget4",
				WidgetFactory.GroupDecoration.TITLE,
				WidgetFactory.GroupLayout.VERTICAL,
				SplitableImpExpNLS.FILTER_TITLE_GROUP());


		// Each filter option is a label followed by its checkbox, and both creation calls reuse
		// the same constant as widget id and memento id.
		label = factory.createLabel(filter, Constants.MEMENTOID_FILTER_DEFAULT_LABEL,
				Constants.MEMENTOID_FILTER_DEFAULT_LABEL,
				SplitableImpExpNLS.LABEL_FILTER_DEFAULT());

		// The checkbox variable is reassigned for each filter, so after the last assignment it
		// refers only to the manual filter box.
		checkbox = factory.createCheckBox(filter, Constants.MEMENTOID_FILTER_DEFAULT_CHECKBOX,
				Constants.MEMENTOID_FILTER_DEFAULT_CHECKBOX
				);

		label = factory.createLabel(filter, Constants.MEMENTOID_FILTER_PRECONFIG_LABEL,
				Constants.MEMENTOID_FILTER_PRECONFIG_LABEL,
				SplitableImpExpNLS.LABEL_FILTER_PRECONFIGURED());

		checkbox = factory.createCheckBox(filter, Constants.MEMENTOID_FILTER_PRECONFIGURED_CHECKBOX,
				Constants.MEMENTOID_FILTER_PRECONFIGURED_CHECKBOX
				);

		label = factory.createLabel(filter, Constants.MEMENTOID_FILTER_RECOMMENDED_LABEL,
				Constants.MEMENTOID_FILTER_RECOMMENDED_LABEL,
				SplitableImpExpNLS.LABEL_FILTER_RECOMMENDED());

		checkbox = factory.createCheckBox(filter, Constants.MEMENTOID_FILTER_RECOMMENDED_CHECKBOX,
				Constants.MEMENTOID_FILTER_RECOMMENDED_CHECKBOX
				);

		label = factory.createLabel(filter, Constants.MEMENTOID_FILTER_CALCULATED_LABEL,
				Constants.MEMENTOID_FILTER_CALCULATED_LABEL,
				SplitableImpExpNLS.LABEL_FILTER_CALCULATED());

		checkbox = factory.createCheckBox(filter, Constants.MEMENTOID_FILTER_CALCULATED_CHECKBOX,
				Constants.MEMENTOID_FILTER_CALCULATED_CHECKBOX
				);

		label = factory.createLabel(filter, Constants.MEMENTOID_FILTER_IMPORTED_LABEL,
				Constants.MEMENTOID_FILTER_IMPORTED_LABEL,
				SplitableImpExpNLS.LABEL_FILTER_IMPORTED());

		checkbox = factory.createCheckBox(filter, Constants.MEMENTOID_FILTER_IMPORTED_CHECKBOX,
				Constants.MEMENTOID_FILTER_IMPORTED_CHECKBOX
				);

		label = factory.createLabel(filter, Constants.MEMENTOID_FILTER_MANUAL_LABEL,
				Constants.MEMENTOID_FILTER_MANUAL_LABEL,
				SplitableImpExpNLS.LABEL_FILTER_MANUAL());

		checkbox = factory.createCheckBox(filter, Constants.MEMENTOID_FILTER_MANUAL_CHECKBOX,
				Constants.MEMENTOID_FILTER_MANUAL_CHECKBOX
				);

		// Same first-visit default as the importer-info box, applied here to the manual filter
		// alone; the other five filters keep whatever the memento holds.
		oldValue = checkbox.getController().
			getMemento().getString(Constants.MEMENTOID_FILTER_MANUAL_CHECKBOX);


		if(null==oldValue)
		{
			checkbox.getController().doSetValue(true);
		}
        final SWTGroup tagGroup =  factory.createGroup(aParent, "GroupWidget3", WidgetFactory.GroupDecoration.TITLE,
                WidgetFactory.GroupLayout.VERTICAL, SplitableImpExpNLS.TITLE_GROUP_TABLE_VALUES());
        // The description is static, so this read-only setting stays on the shared object for
        // every later page that uses it.
        TREE_COLUMN_FILE.setEditable(false);
        // The array order sets the column order: tag, then file, then path.
        final SWTColumnDescription[] colDescs = new SWTColumnDescription[] {
                TREE_COLUMN_TAGS, TREE_COLUMN_FILE, TREE_COLUMN_PATH };
        // Read-only rows still show their content, and both default and column-type icons are
        // hidden.
        SWTTreeTable table = factory.createTreeTable(tagGroup, Constants.WIDGETID_TAGS_TABLE,
                Constants.MEMENTO_TABLE, Constants.WIDGETID_TAGS_TABLE_LABEL, 10, colDescs, new WidgetFactory.TreeTableFlags[] {
                        WidgetFactory.TreeTableFlags.SHOW_READONLY_ROW_CONTENT,
                        WidgetFactory.TreeTableFlags.HIDE_DEFAULT_ICONS,WidgetFactory.TreeTableFlags.HIDE_COLUMN_TYPE_ICON
                        });
    table.setLinesVisible(false);



		// Lays out the parent once, after all three groups and their children exist.
		factory.layout(aParent);
	}

}
