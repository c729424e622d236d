/*
 * Tests ActionRunnable's three actions on a task, and the PendingFuture that its teardown cancels.
 */
package unnamed;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

/**
 * Each test gets a fresh instance, so calls, task and completer start empty; the instance
 * initializer links the completer to the task before any test body runs.
 */
public class ActionRunnableTest {
    /**
     * Records, in order, which task hooks and worker stops ran, so assertions can compare whole
     * sequences.
     */
    private final List<String> calls = new ArrayList<>();
    private final CancellableTask task = new CancellableTask() {
        @Override
        public void begin() {
            calls.add("begin");
        }

        @Override
        public void end() {
            calls.add("end");
        }
    };
    /**
     * A new FutureCompleter makes its own CompleterFuture and cancellationFuture, so the teardown
     * tests can check whether these fields get cleared.
     */
    private final FutureCompleter completer = new FutureCompleter("tag");

    {
        task.completer = completer;
    }

    @Test
    public void codesZeroAndOneBeginAndEnd() {
        // Code 0 is expected to call begin and code 1 to call end, each once, in call order.
        new ActionRunnable(task, 0).run();
        new ActionRunnable(task, 1).run();
        assertEquals(List.of("begin", "end"), calls);
    }

    @Test
    public void teardownStopsWorkerAndCancelsTheFuture() throws Exception {
        // The worker lambda adds "stop", so the expected list shows that teardown stops the worker
        // without calling begin or end.
        task.worker = () -> calls.add("stop");
        // The delegate is captured before teardown because the completer's future field is
        // expected to be null afterwards.
        PendingFuture delegate = completer.future.delegate;
        new ActionRunnable(task, 2).run();
        assertEquals(List.of("stop"), calls);
        assertTrue(completer.attemptedSetting);
        assertNull(completer.tag);
        assertNull(completer.future);
        assertNull(completer.cancellationFuture);
        // get on the captured delegate throws CancellationException, which shows that teardown
        // cancelled it rather than setting a value.
        assertThrows(CancellationException.class, delegate::get);
    }

    @Test
    public void teardownKeepsCompleterWhenTheFutureWasAlreadySet() {
        // Setting the delegate first makes the later cancel lose: complete's CAS from null fails,
        // so the completer keeps its fields, though attemptedSetting is still true.
        completer.future.delegate.set("done");
        // Code -1 is expected to tear down the task the same way code 2 does.
        new ActionRunnable(task, -1).run();
        assertTrue(completer.attemptedSetting);
        assertEquals("tag", completer.tag);
        assertNotNull(completer.future);
        assertNotNull(completer.cancellationFuture);
    }

    @Test
    public void teardownWithAResultCancelsNothing() {
        // A non-null result is expected to make teardown leave the completer alone, so
        // attemptedSetting stays false.
        task.result = "result";
        new ActionRunnable(task, 2).run();
        assertFalse(completer.attemptedSetting);
        assertNotNull(completer.future);
    }

    @Test
    public void blockedGetIsReleasedBySetAndByCancel() throws Exception {
        PendingFuture set = new PendingFuture();
        PendingFuture cancelled = new PendingFuture();
        ExecutorService pool = Executors.newFixedThreadPool(2);
        Future<Object> value = pool.submit(set::get);
        Future<Object> cancellation = pool.submit(cancelled::get);
        // Spins until each get has pushed its WaiterNode, so the set and cancel below release
        // parked threads instead of finding no waiters.
        while (set.waiters == null || cancelled.waiters == null) {
            Thread.yield();
        }
        assertTrue(set.set("value"));
        // Only the first of set and cancel wins the CAS on value; the second returns false and
        // changes nothing.
        assertFalse(set.cancel(true));
        assertTrue(cancelled.cancel(true));
        assertFalse(cancelled.set("late"));
        assertEquals("value", value.get(5, SECONDS));
        ExecutionException failure = assertThrows(ExecutionException.class, () -> cancellation.get(5, SECONDS));
        // The pool's Future wraps the CancellationException thrown by get in an
        // ExecutionException.
        assertTrue(failure.getCause() instanceof CancellationException);
        pool.shutdown();
    }

    @Test
    public void listenerRunsOnceWhetherAddedBeforeOrAfterTheValue() {
        PendingFuture future = new PendingFuture();
        AtomicInteger before = new AtomicInteger();
        AtomicInteger after = new AtomicInteger();
        // Runnable::run executes the listener on the calling thread, so the count can be checked
        // right after set returns.
        future.addListener(before::incrementAndGet, Runnable::run);
        assertEquals(0, before.get());
        future.set(null);
        // After set, listeners holds LISTENERS_DONE, so addListener runs the task at once instead
        // of queueing it; the later cancel fails and runs nothing a second time.
        future.addListener(after::incrementAndGet, Runnable::run);
        future.cancel(false);
        assertEquals(1, before.get());
        assertEquals(1, after.get());
    }
}
