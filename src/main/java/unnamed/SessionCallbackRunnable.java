/*
 * Posts one of two session lifecycle callbacks for a capture session, selected by mode. Mode 0
 * removes the replacement from the registry's pending and open sets, notifies it of closure, and
 * then reports onClosed. Any other mode reports onSessionFinished.
 */
package unnamed;

import java.util.Objects;

public final class SessionCallbackRunnable implements Runnable {
  public final int mode;
  public final CaptureSessionBase session;
  public final CaptureSessionBase replacement;

  public SessionCallbackRunnable(CaptureSessionBase replacement, CaptureSessionBase session, int mode) {
    this.replacement = replacement;
    this.session = session;
    this.mode = mode;
  }

  @Override
  public final void run() {
    // Any mode other than 0, for example 1, reports that the session finished and touches no
    // registry state.
    switch (mode) {
      default: {
        Objects.requireNonNull(this.replacement.stateCallback);
        this.replacement.stateCallback.onSessionFinished(this.session);
        return;
      }
      case 0: {
        // Removing from both sets under the registry's lock keeps them consistent with other
        // threads reading or changing the registry.
        SessionRegistry registry = this.replacement.registry;
        synchronized (registry.lock) {
          registry.pendingSessions.remove(this.replacement);
          registry.openSessions.remove(this.replacement);
        }
        this.replacement.notifyClosed(this.session);
        // onClosed is sent only for a configured capture session. Otherwise a warning is logged,
        // but the registry removal and notifyClosed have already taken effect.
        if (this.replacement.cameraCaptureSession != null) {
          Objects.requireNonNull(this.replacement.stateCallback);
          this.replacement.stateCallback.onClosed(this.session);
          return;
        }
        Logs.w("SyncCaptureSessionBase", "[" + this.replacement + "] Cannot call onClosed() when the CameraCaptureSession is not correctly configured.");
      }
    }
  }
}
