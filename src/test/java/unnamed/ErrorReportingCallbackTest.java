/*
 * Tests that ErrorReportingCallback logs failed results under their API class's label.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.List;

import kotlin.Result;
import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ErrorReportingCallbackTest {
    private final Exception error = new IllegalStateException("failed");

    /**
     * Clears the log, feeds a failed Result to a callback built with the given id, checks that
     * invoke returns Unit.INSTANCE and logs exactly one entry under tag carrying the same error
     * object, and returns that entry's message.
     */
    private String reported(int id, String tag) {
        ShadowLog.reset();
        // The Result holds a Failure, which exceptionOrNull_impl unwraps back to the original
        // exception.
        Result failed = new Result(new Result.Failure(error));
        assertSame(Unit.INSTANCE, new ErrorReportingCallback(id, "target").invoke(failed));
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(tag);
        assertEquals(1, logs.size());
        assertSame(error, logs.get(0).throwable);
        return logs.get(0).msg;
    }

    @Test
    public void failuresAreLoggedUnderTheirLabel() {
        // The id picks both the label and the reporter: ids 0 and 3 log through
        // GeocodingErrorReporter, ids 22 and 29 through WebViewErrorReporter, each as label + "
        // call failed for " + target.
        assertEquals("Address call failed for target", reported(0, "GeocodingErrorReporter"));
        assertEquals("GeocodeListener call failed for target", reported(3, "GeocodingErrorReporter"));
        assertEquals("WebView call failed for target", reported(22, "WebViewErrorReporter"));
        assertEquals("CustomViewCallback call failed for target", reported(29, "WebViewErrorReporter"));
    }

    @Test
    public void successIsNotLogged() {
        // A success value is not a Failure, so nothing is logged under either tag, yet invoke
        // still returns Unit.INSTANCE.
        Result success = new Result("value");
        assertSame(Unit.INSTANCE, new ErrorReportingCallback(0, "target").invoke(success));
        assertSame(Unit.INSTANCE, new ErrorReportingCallback(22, "target").invoke(success));
        assertTrue(ShadowLog.getLogsForTag("GeocodingErrorReporter").isEmpty());
        assertTrue(ShadowLog.getLogsForTag("WebViewErrorReporter").isEmpty());
    }
}
