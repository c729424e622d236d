/*
 * Gson's JsonReader with the reads that the adapters use: readString for the next string value,
 * with an I/O failure thrown unchecked, and path for the path of the value just read.
 */
package unnamed;

import com.google.gson.JsonIOException;
import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.io.Reader;

public class JsonInput extends JsonReader {
    public JsonInput(Reader in) {
        super(in);
    }

    public String readString() {
        try {
            return nextString();
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
    }

    public String path() {
        return getPreviousPath();
    }
}
