/*
 * Supplies the export page memento: getMemento returns a new Memento for the given id on every
 * call, and only when root is null presets the six filter flags, with the manual filter on and the
 * other five off.
 */
package eb.tresos.splitimex.export;

import dreisoft.tresos.guidedconfig.api.memento.AbstractMementoFactory;
import dreisoft.tresos.guidedconfig.api.memento.Memento;

import eb.tresos.splitimex.utils.Constants;
public class ExportPageMementoFactory extends AbstractMementoFactory {

	public static final ExportPageMementoFactory INSTANCE = new ExportPageMementoFactory();

	@Override
	public Memento getMemento(final Memento root,final String id) {

			Memento memento = new Memento(id, this);

			if (root == null) {
				memento.setBoolean(Constants.MEMENTOID_FILTER_CALCULATED_CHECKBOX, false);
				memento.setBoolean(Constants.MEMENTOID_FILTER_DEFAULT_CHECKBOX, false);
				memento.setBoolean(Constants.MEMENTOID_FILTER_IMPORTED_CHECKBOX, false);
				memento.setBoolean(Constants.MEMENTOID_FILTER_MANUAL_CHECKBOX, true);
				memento.setBoolean(Constants.MEMENTOID_FILTER_PRECONFIGURED_CHECKBOX, false);
				memento.setBoolean(Constants.MEMENTOID_FILTER_RECOMMENDED_CHECKBOX, false);
			}

			return memento;
	}
}
