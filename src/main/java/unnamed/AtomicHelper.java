/*
 * The atomic field operations that a PendingFuture makes on itself and on its waiter nodes.
 */
package unnamed;

public abstract class AtomicHelper {
    public abstract boolean casWaiters(PendingFuture future, WaiterNode expect, WaiterNode update);

    public abstract boolean casListeners(PendingFuture future, ListenerNode expect, ListenerNode update);

    public abstract boolean casValue(PendingFuture future, Object expect, Object update);

    public abstract void putThread(WaiterNode waiter, Thread newValue);

    public abstract void putNext(WaiterNode waiter, WaiterNode newValue);
}
