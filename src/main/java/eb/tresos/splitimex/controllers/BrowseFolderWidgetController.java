/*
 * Controls a single BrowseFolderWidget for the guided-configuration framework, identifying it by
 * its widget id and deciding which memento paths it can show. The constructor links the widget
 * back to this controller, re-applies its enabled state and focuses it. Navigation focuses the
 * widget only when the requested id matches. The value itself is written by the text field's own
 * controller inside the composite.
 */
package eb.tresos.splitimex.controllers;

import dreisoft.tresos.guidedconfig.api.backend.ValidationResult;
import dreisoft.tresos.guidedconfig.api.gui.form.AbstractWidgetController;
import dreisoft.tresos.guidedconfig.api.memento.Memento;

import java.util.ArrayList;
import java.util.List;

public class BrowseFolderWidgetController extends AbstractWidgetController {


	private BrowseFolderWidget widget;
	
	private String widgetMementoId;

	/**
	 * @param p_browseFolderwidget
	 *      the widget to control, may be null
	 * @param p_id
	 *      ID of the widget memento
	 */
	public BrowseFolderWidgetController(final BrowseFolderWidget p_browseFolderwidget, final String p_id) {
	    widgetMementoId = p_id;
		// With a null widget no link is made, and the id-based methods below would then fail on
		// the widget field.
		if (null != p_browseFolderwidget) {
			widget = p_browseFolderwidget;
			p_browseFolderwidget.setController(this);
			p_browseFolderwidget.setEnabled(p_browseFolderwidget.isEnabled());
			p_browseFolderwidget.setFocus();
		}
	}

	@Override
	public List<String> doGetWidgetIds() {

		ArrayList<String> widgetIds = new ArrayList<String>();

		widgetIds.add(widget.getWidgetId());

		return widgetIds;
	}

	@Override
	public boolean doCanShowWidget(final String widgetId) {
		return null != widgetId && widgetId.equals(widget.getWidgetId());
	}

    @Override
    public boolean doCanShowMemento(String mementoPath) {
        // The root path always matches; otherwise the resolved path must contain the widget
        // memento's path, with the base rule as fallback.
        if( mementoPath.equals("/"))
            return true;
        
        Memento memento = getMemento();
        
        // getWidgetMemento creates the child memento if it is missing, so this check may add it to
        // the memento tree.
        if( getMemento().getMementoPath(  mementoPath, true ).contains(getWidgetMemento(memento).getPath()) )
        {
            return true;
        }
        
        return super.doCanShowMemento(mementoPath);
    }
	
	@Override
	public void doNavigate(final String widgetId, final String path) {
		if (widget != null) {
			if (doCanShowWidget(widgetId)) {
				widget.setFocus();
			}
		}
	}

	@Override
	public void doLoadState(final Memento memento) {
	}

	@Override
	public void doSaveState(final Memento memento) {
	}

	@Override
	public void doUpdateView(final List<String> mementoPaths)
    {
        // Returns early for a disposed widget; no view refresh follows.
        if( widget.isDisposed() ) return;
	}

	@Override
	public void doUpdateValidationResults(final List<ValidationResult> results) {
	}
	
	private Memento getWidgetMemento(final Memento rootMemento) {
        // Lookup by widgetMementoId under the root, creating it on first use.
        Memento memento = rootMemento.getMemento(widgetMementoId);
        if (memento != null) {
            return memento;
        }

        return rootMemento.setMemento(widgetMementoId);
    }

    @Override
    public void doUpdateData() {
        super.doUpdateData();
    }
}
