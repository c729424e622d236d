/*
 * A future whose value is decided once, by set or cancel. Threads in get wait on a list of waiter
 * nodes, and listeners wait on a list of their own; every change of these fields and of the value
 * goes through one shared AtomicReferenceHelper.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import java.util.concurrent.locks.LockSupport;

public class PendingFuture {
    public static final AtomicHelper ATOMIC_HELPER = new AtomicReferenceHelper(
            AtomicReferenceFieldUpdater.newUpdater(WaiterNode.class, Thread.class, "thread"),
            AtomicReferenceFieldUpdater.newUpdater(WaiterNode.class, WaiterNode.class, "next"),
            AtomicReferenceFieldUpdater.newUpdater(PendingFuture.class, WaiterNode.class, "waiters"),
            AtomicReferenceFieldUpdater.newUpdater(PendingFuture.class, ListenerNode.class, "listeners"),
            AtomicReferenceFieldUpdater.newUpdater(PendingFuture.class, Object.class, "value"));

    /** The value of a cancelled future, and the stored form of a null one. */
    static final Object CANCELLED = new Object();
    static final Object NULL = new Object();
    /** The list heads once the value is decided, after which nothing is added to the lists. */
    static final WaiterNode WAITERS_DONE = new WaiterNode();
    static final ListenerNode LISTENERS_DONE = new ListenerNode(null, null);

    public volatile WaiterNode waiters;
    public volatile ListenerNode listeners;
    public volatile Object value;

    public boolean set(Object value) {
        return complete(value == null ? NULL : value);
    }

    public boolean cancel(boolean mayInterruptIfRunning) {
        return complete(CANCELLED);
    }

    private boolean complete(Object decided) {
        if (!ATOMIC_HELPER.casValue(this, null, decided)) {
            return false;
        }
        WaiterNode waiter;
        do {
            waiter = waiters;
        } while (!ATOMIC_HELPER.casWaiters(this, waiter, WAITERS_DONE));
        for (; waiter != null; waiter = waiter.next) {
            LockSupport.unpark(waiter.thread);
        }
        ListenerNode listener;
        do {
            listener = listeners;
        } while (!ATOMIC_HELPER.casListeners(this, listener, LISTENERS_DONE));
        for (; listener != null; listener = listener.next) {
            listener.executor.execute(listener.task);
        }
        return true;
    }

    public Object get() throws InterruptedException {
        if (value == null) {
            WaiterNode node = new WaiterNode();
            ATOMIC_HELPER.putThread(node, Thread.currentThread());
            WaiterNode head;
            do {
                head = waiters;
                if (head == WAITERS_DONE) {
                    break;
                }
                ATOMIC_HELPER.putNext(node, head);
            } while (!ATOMIC_HELPER.casWaiters(this, head, node));
            while (value == null) {
                LockSupport.park(this);
                if (Thread.interrupted()) {
                    throw new InterruptedException();
                }
            }
        }
        Object decided = value;
        if (decided == CANCELLED) {
            throw new CancellationException();
        }
        return decided == NULL ? null : decided;
    }

    public void addListener(Runnable task, Executor executor) {
        ListenerNode node = new ListenerNode(task, executor);
        ListenerNode head;
        do {
            head = listeners;
            if (head == LISTENERS_DONE) {
                executor.execute(task);
                return;
            }
            node.next = head;
        } while (!ATOMIC_HELPER.casListeners(this, head, node));
    }
}
