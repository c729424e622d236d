/*
 * Reports a value that could not be parsed, as Gson's JsonSyntaxException naming the value and its
 * JSON path.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;

public final class ParseErrors {
    public static void fail(String value, String message, String path, Throwable cause) {
        throw new JsonSyntaxException("Failed parsing '" + value + message + path, cause);
    }
}
