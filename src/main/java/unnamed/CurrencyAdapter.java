/*
 * Maps java.util.Currency to and from its ISO 4217 code string for JSON input and output. Reading
 * looks up the code with Currency.getInstance, and writing emits getCurrencyCode.
 */
package unnamed;

import java.io.IOException;
import java.util.Currency;

public class CurrencyAdapter extends ValueAdapter {

    public CurrencyAdapter()
    {
        super();
    }

    /**
     * Reads a currency code and converts it to the matching Currency.
     *
     * @return The converted value
     */
    @Override
    public final Object read(JsonInput in) {
        String ret = in.readString();
        try {
            // An unknown code such as "XYZ" throws IllegalArgumentException, which is reported
            // with the JSON path. A valid code such as "EUR" returns the shared Currency instance.
            return Currency.getInstance(ret);
        } catch (IllegalArgumentException e) {
            ParseErrors.fail(ret, "' as Currency; at path ", in.path(), e);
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
    public final void write(JsonOutput out, Object value) throws IOException {
        // A value that is not a Currency throws ClassCastException, and a null value throws
        // NullPointerException.
        out.writeString(Currency.class.cast(value).getCurrencyCode());
    }


}
