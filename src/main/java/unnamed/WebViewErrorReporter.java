/*
 * Logs a failed call of a WebView API class, taking the error out of the call's Result itself.
 */
package unnamed;

import android.util.Log;

import kotlin.Result;

public final class WebViewErrorReporter {
    public static void report(Result result, String label, Object target) {
        Log.e("WebViewErrorReporter", label + " call failed for " + target,
                Result.exceptionOrNull_impl(result.unbox_impl()));
    }
}
