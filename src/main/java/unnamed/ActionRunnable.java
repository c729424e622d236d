/*
 * Runs one of three actions on a CancellableTask, chosen by an integer code fixed at construction.
 * Code 0 begins the task, code 1 ends it, and any other code tears it down.
 */
package unnamed;

public final class ActionRunnable implements Runnable {
  public final int action;
  public final CancellableTask target;

  public ActionRunnable(CancellableTask task, int action) {
    this.action = action;
    this.target = task;
  }

  @Override
  public final void run() {
    // For example, new ActionRunnable(task, 0) calls begin and new ActionRunnable(task, 1) calls
    // end. A code of 2 or -1 takes the default teardown branch.
    switch (action) {
      default: {
        // Stop the worker and, when no result exists yet, cancel the pending completer.
        TaskWorker worker = target.worker;
        if (worker != null) {
          worker.stop();
        }
        if (target.result != null) break;
        FutureCompleter completer = target.completer;
        completer.attemptedSetting = true;
        CompleterFuture future = completer.future;
        // The completer's references are cleared only when the future was actually cancelled. If
        // cancel returns false, they are kept.
        if (future == null || !future.delegate.cancel(true)) break;
        completer.tag = null;
        completer.future = null;
        completer.cancellationFuture = null;
        break;
      }
      case 1: {
        target.end();
        return;
      }
      case 0: {
        target.begin();
      }
    }
  }
}
