/*
 * The worker that runs a CancellableTask, stopped when the task is torn down.
 */
package unnamed;

public interface TaskWorker {
    void stop();
}
