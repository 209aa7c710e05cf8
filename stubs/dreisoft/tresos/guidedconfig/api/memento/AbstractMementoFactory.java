/* Stand-in for the host tool's API: makes the memento of a page. */
package dreisoft.tresos.guidedconfig.api.memento;

public abstract class AbstractMementoFactory {

    public abstract Memento getMemento(Memento root, String id);
}
