/* Stand-in for the host tool's API: the backend of a wizard page. */
package dreisoft.tresos.guidedconfig.api.backend;

import dreisoft.tresos.guidedconfig.api.gui.page.AbstractPage;
import dreisoft.tresos.guidedconfig.api.memento.AbstractMementoFactory;
import dreisoft.tresos.guidedconfig.api.memento.Memento;
import dreisoft.tresos.lib2.api.log.APIOperationStatus;

import java.util.List;

public abstract class AbstractBackend {

    private static final AbstractMementoFactory DEFAULT_FACTORY = new AbstractMementoFactory() {
        @Override
        public Memento getMemento(Memento root, String id) {
            return new Memento(id, this);
        }
    };

    private Memento memento;

    /** The page's memento, made once by the memento factory. */
    public Memento getMemento() {
        if (memento == null) {
            memento = doGetMementoFactory().getMemento(null, getConfigurationId());
        }
        return memento;
    }

    public String getConfigurationId() {
        return getClass().getName();
    }

    public AbstractMementoFactory doGetMementoFactory() {
        return DEFAULT_FACTORY;
    }

    public void doShowPage(AbstractPage page) {
    }

    public abstract List<ValidationResult> doValidate();

    public abstract List<APIOperationStatus> doRun();
}
