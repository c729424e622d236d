/*
 * A camera capture session: the registry that tracks it, the caller's state callback, and the
 * CameraCaptureSession once it is configured. notifyClosed records that it is closed.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;

public class CaptureSessionBase {
    public final SessionRegistry registry;
    public SessionStateCallback stateCallback;
    public CameraCaptureSession cameraCaptureSession;
    public volatile boolean closed;

    public CaptureSessionBase(SessionRegistry registry, SessionStateCallback stateCallback) {
        this.registry = registry;
        this.stateCallback = stateCallback;
    }

    public void notifyClosed(CaptureSessionBase session) {
        closed = true;
    }
}
