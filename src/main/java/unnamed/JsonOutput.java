/*
 * Gson's JsonWriter with writeString, which writes one string value.
 */
package unnamed;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Writer;

public class JsonOutput extends JsonWriter {
    public JsonOutput(Writer out) {
        super(out);
    }

    public void writeString(String value) throws IOException {
        value(value);
    }
}
