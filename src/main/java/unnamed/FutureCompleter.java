/*
 * Completes a CompleterFuture on behalf of a task. It keeps the tag it was made with, the future it
 * completes, and a cancellationFuture; attemptedSetting records that completion was tried.
 */
package unnamed;

public final class FutureCompleter {
    public Object tag;
    public CompleterFuture future;
    public PendingFuture cancellationFuture;
    public boolean attemptedSetting;

    public FutureCompleter(Object tag) {
        this.tag = tag;
        this.future = new CompleterFuture();
        this.cancellationFuture = new PendingFuture();
    }
}
