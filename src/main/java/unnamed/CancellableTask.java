/*
 * A task that ActionRunnable begins, ends or tears down. Its worker may be null, its result stays
 * null until one exists, and its completer settles the future that waits on it.
 */
package unnamed;

public abstract class CancellableTask {
    public TaskWorker worker;
    public Object result;
    public FutureCompleter completer;

    public abstract void begin();

    public abstract void end();
}
