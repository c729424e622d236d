/*
 * The future that a FutureCompleter hands out, backed by its delegate PendingFuture.
 */
package unnamed;

public final class CompleterFuture {
    public final PendingFuture delegate = new PendingFuture();
}
