/*
 * Logs a failed call of a geocoding API class, with the class's label, the target and the error.
 */
package unnamed;

import android.util.Log;

public final class GeocodingErrorReporter {
    public static void report(String label, Object target, Throwable error) {
        Log.e("GeocodingErrorReporter", label + " call failed for " + target, error);
    }
}
