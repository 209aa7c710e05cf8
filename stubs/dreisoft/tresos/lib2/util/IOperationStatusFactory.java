/* Stand-in for the host tool's API: a factory of statuses of one class. */
package dreisoft.tresos.lib2.util;

public interface IOperationStatusFactory<T extends OperationStatus> {
}
