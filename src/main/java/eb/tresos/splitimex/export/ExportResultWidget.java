/*
 * Shows the export result as a two-column table of changed nodes and their new values. The widget
 * is both content provider and label provider for its own TableViewer. getElements turns the
 * public mementoChangedNodes list into rows, reading the field rather than its argument, and
 * getColumnText takes each row's path and value from the DCtxt. doCreateContent builds the viewer
 * and passes the list as input.
 */
package eb.tresos.splitimex.export;

import dreisoft.tresos.datamodel2.api.model.DCtxt;
import dreisoft.tresos.guidedconfig.api.gui.page.AbstractResultWidget;
import dreisoft.tresos.lib2.api.log.APIOperationStatus;

import java.util.List;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.events.ControlListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;

public class ExportResultWidget extends AbstractResultWidget implements
		IStructuredContentProvider, ITableLabelProvider {


	private TableViewer mementoTableViewer;



	/**
	 * Starts as null, which getElements turns into an empty table.
	 */
	public List<DCtxt> mementoChangedNodes = null;


	@Override
	public void doInit(List<APIOperationStatus> aStatusList) {
		super.doInit(aStatusList);
	}


	@Override
	public void doCreateContent(Composite aParent) {

		mementoTableViewer = new TableViewer(aParent);
		mementoTableViewer.getTable().setHeaderVisible(true);
		mementoTableViewer.getTable().setLinesVisible(true);
		mementoTableViewer.setContentProvider(this);
		mementoTableViewer.setLabelProvider(this);
		mementoTableViewer
				.setColumnProperties(new String[] { "Executed Operations" });

		final TableColumn colName = new TableColumn(mementoTableViewer
				.getTable(), SWT.LEFT);
		colName.setText("Changed node");

		final TableColumn colValue = new TableColumn(mementoTableViewer
				.getTable(), SWT.LEFT);
		colValue.setText("New Value");
		// The value column keeps this fixed width; the name column takes whatever width remains.
		colValue.setWidth(100);

		mementoTableViewer.getTable().addControlListener(
				new ControlListener() {
					public void controlMoved(ControlEvent e) {

					}

					public void controlResized(ControlEvent e) {
						Table t = mementoTableViewer.getTable();
						// Example: a 500-wide table with border width 2 gives the name column 500
						// - 4 - 100 = 396.
						colName.setWidth(t.getSize().x - 2 * t.getBorderWidth()
								- colValue.getWidth());

					}
				});

		mementoTableViewer.setInput(mementoChangedNodes);

	}

	public Object[] getElements(Object inputElement) {
		return ((mementoChangedNodes == null) ? new Object[0]
				: mementoChangedNodes.toArray());
	}

	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
	}

	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

	/**
	 * Column 0 shows the node path and column 1 its variable value; any other index gives null.
	 * Each element is cast to DCtxt.
	 */
	public String getColumnText(Object element, int columnIndex) {
		if (columnIndex == 0)
			return ((DCtxt) element).getPath();
		else if (columnIndex == 1)
			return ((DCtxt) element).var.getValue();
		return null;
	}

	public void addListener(ILabelProviderListener listener) {
	}

	/**
	 * Returning false means no property change triggers a label update.
	 */
	public boolean isLabelProperty(Object element, String property) {
		return false;
	}

	public void removeListener(ILabelProviderListener listener) {
	}

}
