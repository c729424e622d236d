/*
 * Writes the library's log lines through android.util.Log.
 */
package unnamed;

import android.util.Log;

public final class Logs {
    public static void w(String tag, String message) {
        Log.w(tag, message);
    }
}
