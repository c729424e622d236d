/*
 * Performs the atomic field operations on PendingFuture and WaiterNode objects through reflective
 * field updaters supplied by the caller. Three compare-and-set methods swap a future's waiter list
 * head, listener list head, and value. The two put methods write a waiter's thread and next link
 * with lazySet. All state lives in the targeted objects, and this class holds only the updaters,
 * so one instance can serve any number of futures.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * {@link AtomicHelper} implementation which uses atomic updaters.
 */
public final class AtomicReferenceHelper extends AtomicHelper {
    /**
     * Each updater must target the matching volatile field of its declared class. The constructor
     * performs no check of this.
     */
    public final AtomicReferenceFieldUpdater<WaiterNode, Thread> threadUpdater;
    public final AtomicReferenceFieldUpdater<WaiterNode, WaiterNode> nextUpdater;
    public final AtomicReferenceFieldUpdater<PendingFuture, WaiterNode> waitersUpdater;
    public final AtomicReferenceFieldUpdater<PendingFuture, ListenerNode> listenersUpdater;
    public final AtomicReferenceFieldUpdater<PendingFuture, Object> valueUpdater;

    public AtomicReferenceHelper(AtomicReferenceFieldUpdater<WaiterNode, Thread> threadUpdater,
                                 AtomicReferenceFieldUpdater<WaiterNode, WaiterNode> nextUpdater,
                                 AtomicReferenceFieldUpdater<PendingFuture, WaiterNode> waitersUpdater,
                                 AtomicReferenceFieldUpdater<PendingFuture, ListenerNode> listenersUpdater,
                                 AtomicReferenceFieldUpdater<PendingFuture, Object> valueUpdater) {
        this.threadUpdater = threadUpdater;
        this.nextUpdater = nextUpdater;
        this.waitersUpdater = waitersUpdater;
        this.listenersUpdater = listenersUpdater;
        this.valueUpdater = valueUpdater;
    }

    // The CAS loops retry while the field still holds the expected value,
    // so that only a real change of the value makes them fail.
    @Override
    public final boolean casListeners(PendingFuture future,
                                      ListenerNode expect, ListenerNode update) {
        boolean stillExpected;
        do {
            if (listenersUpdater.compareAndSet(future, expect, update)) {
                return true;
            }
            // Example: if expect is listener L and the field still holds L after a failed CAS, the
            // loop retries. If another thread installed M, get returns M, the test fails, and
            // false is returned.
            stillExpected = listenersUpdater.get(future) == expect;
        } while (stillExpected);
        return false;
    }

    @Override
    public final boolean casValue(PendingFuture future,
                                  Object expect,
                                  Object update) {
        boolean stillExpected;
        do {
            // The value CAS compares by reference, as the updater does. Two equal but distinct
            // objects do not match.
            if (valueUpdater.compareAndSet(future, expect, update)) {
                return true;
            }
            stillExpected = valueUpdater.get(future) == expect;
        } while (stillExpected);
        return false;
    }

    @Override
    public final void putThread(WaiterNode waiter, Thread newValue) {
        // lazySet is an ordered store without a full volatile write, so other threads are only
        // guaranteed to see it after a later volatile write or CAS by this thread.
        threadUpdater.lazySet(waiter, newValue);
    }

    @Override
    public final void putNext(WaiterNode waiter, WaiterNode newValue) {
        // Like putThread, this only orders the link write. A node is visible to other threads only
        // once it is published, for instance through casWaiters.
        nextUpdater.lazySet(waiter, newValue);
    }

    @Override
    public final boolean casWaiters(PendingFuture future,
                                    WaiterNode expect,
                                    WaiterNode update) {
        boolean stillExpected;
        do {
            // Returns true only when this call installed update. A false result means the head had
            // already changed from expect.
            if (waitersUpdater.compareAndSet(future, expect, update)) {
                return true;
            }
            stillExpected = waitersUpdater.get(future) == expect;
        } while (stillExpected);
        return false;
    }

}
