package eb.tresos.splitimex.export;

import dreisoft.tresos.guidedconfig.api.memento.AbstractMementoFactory;
import dreisoft.tresos.guidedconfig.api.memento.Memento;

/**
 * Supplies the export page memento; a fresh memento gets the filter defaults, which select only
 * manually edited nodes.
 */
public class ExportPageMementoFactory extends AbstractMementoFactory {

	/**
	 * Single shared instance; the class keeps no state of its own.
	 */
	public static final ExportPageMementoFactory INSTANCE = new ExportPageMementoFactory();

	@Override
	public Memento getMemento(final Memento root,final String id) {

			Memento memento = new Memento(id, this);

			// Defaults are written only when there is no root; with a root the returned memento
			// carries no preset values.
			if (root == null) {
				memento.setBoolean("AutoCalculated", false);
				memento.setBoolean("Default", false);
				memento.setBoolean("Imported", false);
				memento.setBoolean("ManuallyEdited", true);
				memento.setBoolean("PreConfigured", false);
				memento.setBoolean("Recommended", false);
			}

			return memento;
	}
}
