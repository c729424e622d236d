/*
 * Tests SessionCallbackRunnable's close and finish modes against a session registry.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;

import android.hardware.camera2.CameraCaptureSession;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SessionCallbackRunnableTest {
    private final List<Object> calls = new ArrayList<>();
    private final SessionRegistry registry = new SessionRegistry();
    /**
     * session has no state callback; it serves only as the argument that replacement's callbacks
     * receive and record.
     */
    private final CaptureSessionBase session = new CaptureSessionBase(registry, null);
    private final CaptureSessionBase replacement = new CaptureSessionBase(registry, new SessionStateCallback() {
        @Override
        public void onClosed(CaptureSessionBase closed) {
            calls.add("closed");
            calls.add(closed);
        }

        @Override
        public void onSessionFinished(CaptureSessionBase finished) {
            calls.add("finished");
            calls.add(finished);
        }
    });

    /**
     * Puts replacement in both registry sets before each test, so each test can show whether its
     * mode removes it.
     */
    @Before
    public void register() {
        registry.pendingSessions.add(replacement);
        registry.openSessions.add(replacement);
    }

    @Test
    public void otherModesOnlyReportFinished() {
        // Any mode other than 0, here 1, is expected only to call onSessionFinished with session,
        // leaving both sets and replacement's closed flag unchanged.
        new SessionCallbackRunnable(replacement, session, 1).run();
        assertEquals(List.of("finished", session), calls);
        assertTrue(registry.pendingSessions.contains(replacement));
        assertTrue(registry.openSessions.contains(replacement));
        assertFalse(replacement.closed);
    }

    @Test
    public void modeZeroRemovesNotifiesAndReportsClosed() {
        // A mocked CameraCaptureSession makes replacement count as configured, which mode 0 needs
        // before it calls onClosed.
        replacement.cameraCaptureSession = mock(CameraCaptureSession.class);
        new SessionCallbackRunnable(replacement, session, 0).run();
        // Mode 0 removes replacement from both sets, marks it closed through notifyClosed and
        // passes session to onClosed.
        assertEquals(List.of("closed", session), calls);
        assertTrue(registry.pendingSessions.isEmpty());
        assertTrue(registry.openSessions.isEmpty());
        assertTrue(replacement.closed);
    }

    @Test
    public void modeZeroWithoutAConfiguredSessionWarnsInsteadOfClosed() {
        // Without a cameraCaptureSession, mode 0 still removes replacement and marks it closed,
        // but skips onClosed and logs a warning instead.
        new SessionCallbackRunnable(replacement, session, 0).run();
        assertTrue(calls.isEmpty());
        assertTrue(registry.pendingSessions.isEmpty());
        assertTrue(registry.openSessions.isEmpty());
        assertTrue(replacement.closed);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("SyncCaptureSessionBase");
        assertEquals(1, logs.size());
        // One entry at Log.WARN under the tag SyncCaptureSessionBase, the level that Logs.w writes
        // through Log.w.
        assertEquals(Log.WARN, logs.get(0).type);
    }
}
