/*
 * The caller's callbacks for the end of a capture session's life.
 */
package unnamed;

public interface SessionStateCallback {
    void onClosed(CaptureSessionBase session);

    void onSessionFinished(CaptureSessionBase session);
}
