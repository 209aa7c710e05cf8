/* Stand-in for the host tool's API: makes a page's widgets, each bound to the backend's memento. */
package dreisoft.tresos.guidedconfig.api.gui;

import dreisoft.tresos.guidedconfig.api.gui.form.AbstractSWTWidget;
import dreisoft.tresos.guidedconfig.api.gui.form.AbstractWidgetController;
import dreisoft.tresos.guidedconfig.api.gui.form.SWTCheckBox;
import dreisoft.tresos.guidedconfig.api.gui.form.SWTColumnDescription;
import dreisoft.tresos.guidedconfig.api.gui.form.SWTComboBox;
import dreisoft.tresos.guidedconfig.api.gui.form.SWTGroup;
import dreisoft.tresos.guidedconfig.api.gui.form.SWTLabel;
import dreisoft.tresos.guidedconfig.api.gui.form.SWTText;
import dreisoft.tresos.guidedconfig.api.gui.form.SWTTreeTable;
import dreisoft.tresos.guidedconfig.api.memento.Memento;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

public class WidgetFactory {

    public enum TextFormat { TEXT, TREE }

    public enum GroupDecoration { TITLE }

    public enum GroupLayout { VERTICAL }

    public enum TreeTableFlags { SHOW_READONLY_ROW_CONTENT, HIDE_DEFAULT_ICONS, HIDE_COLUMN_TYPE_ICON }

    private final Memento memento;

    private final List<AbstractWidgetController> controllers = new ArrayList<>();

    public WidgetFactory(Memento memento) {
        this.memento = memento;
    }

    public SWTText createText(Composite parent, String widgetId, String mementoId, TextFormat format) {
        return register(new SWTText(parent, widgetId, mementoId, memento));
    }

    public SWTLabel createLabel(Composite parent, String widgetId, String mementoId, String text) {
        return new SWTLabel(parent, widgetId, mementoId, text);
    }

    public SWTGroup createGroup(Composite parent, String widgetId, GroupDecoration decoration, GroupLayout layout,
            String title) {
        return new SWTGroup(parent, widgetId, title);
    }

    public SWTComboBox createCombo(Composite parent, String widgetId, String mementoId, TextFormat format,
            String[] items) {
        return register(new SWTComboBox(parent, widgetId, mementoId, items, memento));
    }

    public SWTCheckBox createCheckBox(Composite parent, String widgetId, String mementoId) {
        return register(new SWTCheckBox(parent, widgetId, mementoId, memento));
    }

    public void createSpacer(Composite parent, int columns, int rows) {
        new Label(parent, SWT.NONE).setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, columns, rows));
    }

    public SWTTreeTable createTreeTable(Composite parent, String widgetId, String mementoId, String label, int rows,
            SWTColumnDescription[] columns, TreeTableFlags[] flags) {
        return register(new SWTTreeTable(parent, widgetId, mementoId, rows, columns, memento));
    }

    /** Binds the controller to the memento, so the views it shows are updated with the others. */
    public void registerWidgetController(AbstractWidgetController controller) {
        controller.setMemento(memento);
        if (!controllers.contains(controller)) {
            controllers.add(controller);
        }
    }

    private <W extends AbstractSWTWidget<?>> W register(W widget) {
        registerWidgetController(widget.getController());
        return widget;
    }

    public void layout(Composite parent) {
        parent.layout(true, true);
    }

    /** Shows the memento's values in every widget again, as the host does after the backend ran. */
    public void updateViews() {
        for (AbstractWidgetController controller : controllers) {
            controller.doUpdateView(Collections.singletonList("/"));
        }
    }
}
