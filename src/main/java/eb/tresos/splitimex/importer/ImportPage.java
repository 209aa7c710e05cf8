/*
 * Builds the import page of the guided-configuration wizard: one titled group holding a folder
 * browser, a file-pattern text field, an include/exclude combo, an import-strategy combo and a
 * restore-importer-info checkbox. Each input first reads its stored memento value and writes a
 * default only when nothing usable is stored, so a stored choice wins over the default. The
 * strategy combo drives the checkbox, both when the page is built and later through a selection
 * listener: Replace enables it, and any other value disables and clears it. The page ID, title and
 * description come from Constants and the NLS class.
 */
package eb.tresos.splitimex.importer;

import dreisoft.tresos.guidedconfig.api.gui.WidgetFactory;
import dreisoft.tresos.guidedconfig.api.gui.eventing.ComboboxSelectionEvent;
import dreisoft.tresos.guidedconfig.api.gui.eventing.WidgetSelectionEvent;
import dreisoft.tresos.guidedconfig.api.gui.form.ISelectionEventListener;
import dreisoft.tresos.guidedconfig.api.gui.form.SWTCheckBox;
import dreisoft.tresos.guidedconfig.api.gui.form.SWTComboBox;
import dreisoft.tresos.guidedconfig.api.gui.form.SWTGroup;
import dreisoft.tresos.guidedconfig.api.gui.form.SWTLabel;
import dreisoft.tresos.guidedconfig.api.gui.form.SWTText;
import dreisoft.tresos.guidedconfig.api.gui.page.AbstractPage;
import dreisoft.tresos.lib2.form.swt.TresosFormToolkit;

import eb.tresos.splitimex.controllers.BrowseFolderWidget;
import eb.tresos.splitimex.controllers.BrowseFolderWidgetController;
import eb.tresos.splitimex.generated.nls.SplitableImpExpNLS;
import eb.tresos.splitimex.utils.Constants;

import org.eclipse.swt.widgets.Composite;

public class ImportPage extends AbstractPage {

	/**
	 * Memento key given to the folder browser's controller; the browser widget itself gets a
	 * different, import-specific memento ID from Constants.
	 */
	private final static String BROWSE_MEMENTO = "BrowseMemento"; //$NON-NLS-1$
	
	private final static String GROUP_WIDGET = "GroupWidget"; //$NON-NLS-1$

	/**
	 * Concatenates to "*_STUDIO_CALCULATED.arxml", the pattern shown when nothing is stored;
	 * paired with the Exclude default of the combo below.
	 */
	private static final String EXCLUDE_PATTERNS_DEFAULT = "*_"+Constants.LABEL_ATTR_CALCULATED+Constants.FILE_EXTENSION_ARXML; //$NON-NLS-1$
	@Override
    public String doGetId() {
		return Constants.IMPORT_ID;
	}

	@Override
    public String doGetTitle() {
		return SplitableImpExpNLS.TITLE_IMPORT();
	}

	@Override
    public String doGetDescription() {
		return SplitableImpExpNLS.TOOLTIP_IMPORT();
	}

	/**
	 * Widgets are created top to bottom in display order, each as a child of the group, and the
	 * single layout call at the end runs only once all of them exist.
	 */
	@Override
    protected void doCreateControls(Composite parent) {
		// Create Contents of Import Form
        final WidgetFactory factory = getWidgetFactory();

        // Adapt the parent to the form toolkit of its display
        TresosFormToolkit tft = TresosFormToolkit.get( parent.getDisplay() );
        tft.adapt( parent );

        SWTGroup group = factory.createGroup(parent,
                                            GROUP_WIDGET, 
                                            WidgetFactory.GroupDecoration.TITLE,
                                            WidgetFactory.GroupLayout.VERTICAL, 
                                            SplitableImpExpNLS.IMPORT_TITLE_GROUP());
        
        SWTLabel label = factory.createLabel(group, Constants.WIDGETID_IMPORT_BROWSE_LABEL, Constants.WIDGETID_IMPORT_BROWSE_LABEL,SplitableImpExpNLS.LABEL_IMPORT_BROWSE());
        label.setToolTipText(SplitableImpExpNLS.TOOLTIP_OUTPUT_FOLDER());
        
        // Uses MEMENTOID_BROWSER_TEXT_IMPORT rather than the export counterpart in Constants, so
        // the import folder is stored under its own key.
        BrowseFolderWidget browseFolderWidget = new BrowseFolderWidget(Constants.WIDGETID_IMPORT_BROWSE_FIELD,
				group,Constants.MEMENTOID_BROWSER_TEXT_IMPORT,factory);

        BrowseFolderWidgetController browseFolderWidgetController = new BrowseFolderWidgetController(browseFolderWidget,
				BROWSE_MEMENTO);

        factory.registerWidgetController(browseFolderWidgetController);
        
        factory.createSpacer(group,2,1);

        //***********************Exclude/Include file patterns starts here**************************//

        label = factory.createLabel(group, Constants.WIDGETID_EXCLUDE_OR_INCLUDE_FILE_LABEL, Constants.WIDGETID_EXCLUDE_OR_INCLUDE_FILE_LABEL,SplitableImpExpNLS.LABEL_FILE_PATTERNS());
        SWTText patternsTextField = factory.createText(group,
        		Constants.WIDGETID_EXCLUDE_OR_INCLUDE_TEXT, Constants.WIDGETID_EXCLUDE_OR_INCLUDE_TEXT, WidgetFactory.TextFormat.TEXT);
        // The text field's widget ID doubles as its memento key; null or an empty string both
        // count as "nothing stored", so an emptied field is reset to the default pattern.
        String oldValue = patternsTextField.getController().getMemento().getString(Constants.WIDGETID_EXCLUDE_OR_INCLUDE_TEXT);
        if(oldValue == null || oldValue.equals("")) { //$NON-NLS-1$
        	patternsTextField.getController().doSetValue(EXCLUDE_PATTERNS_DEFAULT);
        }
        label.setToolTipText(SplitableImpExpNLS.TOOLTIP_EXCLUDED());
        
        label = factory.createLabel(group, Constants.WIDGETID_EXCLUDE_OR_INCLUDE_COMBOBOX_LABEL , Constants.WIDGETID_EXCLUDE_OR_INCLUDE_COMBOBOX_LABEL,SplitableImpExpNLS.LABEL_EXCLUDE_OR_INCLUDE());
        label.setToolTipText(SplitableImpExpNLS.TOOLTIP_EXCLUDE_INCLUDE_COMBO());
        SWTComboBox includeOrExcludeCombo = factory.createCombo(group, Constants.WIDGETID_EXCLUDE_OR_INCLUDE_COMBOBOX , 
        						Constants.MEMENTOID_INCLUDE_OR_EXCLUDE_COMBOBOX, 
        						WidgetFactory.TextFormat.TEXT, new String[] {Constants.INCLUDE_FILE_PATTERN, Constants.EXCLUDE_FILE_PATTERN});
        // Unlike the text field, only null triggers the Exclude default here; a stored empty
        // string is left unchanged.
        oldValue = includeOrExcludeCombo.getController().getMemento().getString(Constants.MEMENTOID_INCLUDE_OR_EXCLUDE_COMBOBOX);
        if(oldValue  == null) {
        	includeOrExcludeCombo.getController().doSetValue(Constants.EXCLUDE_FILE_PATTERN);
        }
        factory.registerWidgetController(includeOrExcludeCombo.getController());
        
        //***************************Import Strategy **********************************************************************
        label = factory.createLabel(group, Constants.WIDGETID_IMPORT_STRATEGY_LABEL, Constants.WIDGETID_IMPORT_STRATEGY_LABEL,SplitableImpExpNLS.LABEL_IMPORT_STRATEGY());
        label.setToolTipText(SplitableImpExpNLS.TOOLTIP_IMPORT_STRATEGY());
        SWTComboBox strategyCombo = factory.createCombo(group,  Constants.WIDGETID_IMPORT_STRATEGY_COMBO ,
        		Constants.MEMENTOID_IMPORT_STRATEGY_COMBO, WidgetFactory.TextFormat.TEXT,
				new String[]{Constants.IMPORT_STRATEGY_REPLACE, Constants.IMPORT_STRATEGY_MERGE});
        // When no strategy is stored, Replace is written as the starting value.
        String strategyComboValue = strategyCombo.getController().getMemento().getString(Constants.MEMENTOID_IMPORT_STRATEGY_COMBO);
        if(strategyComboValue == null) {
			strategyCombo.getController().doSetValue(Constants.IMPORT_STRATEGY_REPLACE);
        }

        //***************************Restore Importer Info **********************************************************************
        label = factory.createLabel(group, Constants.MEMENTOID_RESTORE_IMPORTERINFO_LABEL, Constants.MEMENTOID_RESTORE_IMPORTERINFO_LABEL,SplitableImpExpNLS.LABEL_RESTORE_IMPORTERINFO());
        label.setToolTipText(SplitableImpExpNLS.TOOLTIP_RESTORE_IMPORTERINFO());
        SWTCheckBox checkbox_restore = factory.createCheckBox(group, Constants.MEMENTOID_RESTORE_IMPORTERINFO_CHECKBOX,Constants.MEMENTOID_RESTORE_IMPORTERINFO_CHECKBOX);
        // Reads the stored strategy again, after the Replace default above may have been applied,
        // so the checkbox starts in the state that matches the combo.
        strategyComboValue = strategyCombo.getController().getMemento().getString(Constants.MEMENTOID_IMPORT_STRATEGY_COMBO);
        doEnableRestoreParameterState(checkbox_restore, strategyComboValue);
        strategyCombo.getController().addSelectionEventListener(new ISelectionEventListener() {
			
			@Override
			public void selectionChanged(WidgetSelectionEvent event) {
				
				// Only combo selection events carry the new value this listener needs; any other
				// event type is ignored.
				if (!(event instanceof ComboboxSelectionEvent)) {
					return;
				}

		        String strategyComboNewValue = ((ComboboxSelectionEvent) event).getNewValue();
		        // Applies the same enable rule as at page creation, using the newly selected
		        // value, e.g. choosing "Merge" disables and unchecks the box immediately.
		        doEnableRestoreParameterState(checkbox_restore, strategyComboNewValue);
			}
		});
    		
        factory.layout(parent);	

	}
    /**
     * Rule: "Replace" enables the checkbox; any other string, such as "Merge", disables it and
     * sets it to false. The comparison is exact and case-sensitive.
     */
    private void doEnableRestoreParameterState(SWTCheckBox checkbox, String strategyComboValue) {
		if(strategyComboValue.equals(Constants.IMPORT_STRATEGY_REPLACE)) {
			checkbox.setEnabled(true);
		}else {
			checkbox.setEnabled(false);
			// Clearing the value as well as disabling means a restore flag ticked under Replace
			// does not stay checked after switching to another strategy.
			checkbox.getController().doSetValue(false);
		}
	}
}
