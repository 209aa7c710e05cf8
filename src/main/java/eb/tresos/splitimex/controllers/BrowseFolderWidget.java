/*
 * Adapts a BrowseFolder composite to the guided-configuration ISWTWidget contract so a
 * BrowseFolderWidgetController can drive it. The constructor builds the composite with five layout
 * columns, an open-style directory dialog, horizontal fill and a white background. A dispose
 * listener notifies the controller once the composite is disposed, and focus and enable calls are
 * delegated to the composite.
 */
package eb.tresos.splitimex.controllers;

import dreisoft.tresos.guidedconfig.api.gui.WidgetFactory;
import dreisoft.tresos.guidedconfig.api.gui.form.AbstractWidgetController;
import dreisoft.tresos.guidedconfig.api.gui.form.ISWTWidget;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;

public class BrowseFolderWidget implements ISWTWidget {

    private Composite parentComposite;

    private String widgetId;

    private BrowseFolder browseFolder;

    private BrowseFolderWidgetController controller;

    public static final int COLUMNS_NUMBER = 5;

    public BrowseFolderWidget() {
        super();
    }

    public BrowseFolderWidget(final String widgetID, final Composite parent, String textID, WidgetFactory factory) {

        widgetId = widgetID;
        parentComposite = parent;


        // The textID names the memento value the text field is bound to; the composite creates its
        // child widgets immediately.
        browseFolder = new BrowseFolder(parentComposite , SWT.NONE, SWT.OPEN, COLUMNS_NUMBER, textID, factory);
        browseFolder.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));

		// Display.getCurrent() is null off the SWT UI thread, so this constructor must run on that
		// thread.
		Display display = Display.getCurrent();
		Color white = display.getSystemColor(SWT.COLOR_WHITE);

		browseFolder.setBackground(white);

		browseFolder.addDisposeListener(new DisposeListener() {

            @Override
            public void widgetDisposed(final DisposeEvent e) {
                // The controller is attached later through setController, so a composite disposed
                // before that notifies no one.
                if (null != controller) {
                    controller.doWidgetIsDisposed();
                }
            }

        });

    }

    @Override
    public String getWidgetId() {
        return widgetId;
    }

    @Override
    public Composite getParent() {
        return parentComposite;
    }

    @Override
    public void setController(final AbstractWidgetController controller) {
        // Only a BrowseFolderWidgetController is accepted, since dispose notification calls its
        // doWidgetIsDisposed.
        if (!(controller instanceof BrowseFolderWidgetController)) {

            throw new IllegalStateException("Wrong controller");
        }
        this.controller = (BrowseFolderWidgetController) controller;
    }

    @Override
    public boolean setFocus() {
        return getEntry().setFocus();
    }

    public void setEnabled(final boolean enable) {
        getEntry().setEnabled(enable);
    }

    public boolean isEnabled() {
        return getEntry().isEnabled();

    }

    private BrowseFolder getEntry() {
        return browseFolder;
    }

    public boolean isDisposed() {
        return browseFolder.isDisposed();
    }
}
