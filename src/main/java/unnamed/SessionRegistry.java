/*
 * Tracks the capture sessions that are pending and open, both sets guarded by lock.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public final class SessionRegistry {
    public final Object lock = new Object();
    public final Set<CaptureSessionBase> pendingSessions = new LinkedHashSet<>();
    public final Set<CaptureSessionBase> openSessions = new LinkedHashSet<>();
}
