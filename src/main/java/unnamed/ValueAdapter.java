/*
 * Reads a value from JSON input and writes it to JSON output.
 */
package unnamed;

import java.io.IOException;

public abstract class ValueAdapter {
    public abstract Object read(JsonInput in);

    public abstract void write(JsonOutput out, Object value) throws IOException;
}
