/*
 * Converts messages to and from the byte buffers that carry them.
 */
package unnamed;

import java.nio.ByteBuffer;

public interface MessageCodec<T> {
    ByteBuffer encodeMessage(T message);

    T decodeMessage(ByteBuffer message);
}
