/*
 * Tests CurrencyAdapter reading and writing currencies as JSON strings.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.Currency;

import org.junit.Test;

public class CurrencyAdapterTest {
    private final TypeAdapter<Currency> adapter = new CurrencyAdapter();

    @Test
    public void readsAndWritesCurrencyCodes() throws Exception {
        // Reads a JSON string holding a currency code and compares it with Currency.getInstance
        // for that code.
        assertEquals(Currency.getInstance("EUR"), adapter.read(new JsonReader(new StringReader("\"EUR\""))));
        StringWriter out = new StringWriter();
        adapter.write(new JsonWriter(out), Currency.getInstance("JPY"));
        // Writing emits the currency code as a quoted JSON string.
        assertEquals("\"JPY\"", out.toString());
    }

    @Test
    public void unknownCodeFailsNamingItsValueAndPath() throws Exception {
        JsonReader in = new JsonReader(new StringReader("[\"EUR\",\"XYZ\"]"));
        // The first read consumes "EUR", so the failing read happens at array index 1.
        in.beginArray();
        adapter.read(in);
        JsonSyntaxException e = assertThrows(JsonSyntaxException.class, () -> adapter.read(in));
        // ParseErrors.fail joins the value, the adapter's message and the path with no separators
        // of its own, and the path $[1] comes from the reader's position; the
        // IllegalArgumentException cause is what Currency.getInstance throws for an unknown code.
        assertEquals("Failed parsing 'XYZ' as Currency; at path $[1]", e.getMessage());
        assertTrue(e.getCause() instanceof IllegalArgumentException);
    }
}
