/*
 * Maps java.util.Currency to and from its ISO 4217 code string for JSON input and output. Reading
 * looks up the code with Currency.getInstance, and writing emits getCurrencyCode.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Currency;

public class CurrencyAdapter extends TypeAdapter<Currency> {

    /**
     * Reads a currency code and converts it to the matching Currency.
     *
     * @return The converted value
     */
    @Override
    public final Currency read(JsonReader in) throws IOException {
        String code = in.nextString();
        try {
            // An unknown code such as "XYZ" throws IllegalArgumentException, which is reported
            // with the JSON path. A valid code such as "EUR" returns the shared Currency instance.
            return Currency.getInstance(code);
        } catch (IllegalArgumentException e) {
            ParseErrors.fail(code, "' as Currency; at path ", in.getPreviousPath(), e);
            // Reached only if ParseErrors.fail returns normally.
            return null;
        }
    }

    /**
     * Writes the currency's code.
     *
     * @throws IOException if writing fails
     */
    @Override
    public final void write(JsonWriter out, Currency value) throws IOException {
        // A value that is not a Currency throws ClassCastException, and a null value throws
        // NullPointerException.
        out.value(value.getCurrencyCode());
    }


}
