/*
 * Converts between Java strings and UTF-8 byte buffers for message passing. The instance methods
 * only delegate to the static helpers, and null maps to null in both directions.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

/**
 * A {@link MessageCodec} that encodes messages according to the standard UTF-8 character
 * encoding and decodes according to the lenient, replacement-character
 * translation.
 */
public final class StringCodec implements MessageCodec<String> {
  public static final Charset UTF8 = Charset.forName("UTF8");

  public static final StringCodec INSTANCE = new StringCodec();

  @Override
  public ByteBuffer encodeMessage(String message) {
    return encodeString(message);
  }

  @Override
  public String decodeMessage(ByteBuffer message) {
    return decodeString(message);
  }

  /**
   * Encodes the specified message in UTF-8.
   *
   * @param message the Java string to be encoded
   * @return a direct byte buffer, or null if the message is null
   */
  public static ByteBuffer encodeString(String message) {
    if (message == null) {
      return null;
    }
    // Invalid UTF-16, such as a lone surrogate, is written as the charset's replacement bytes
    // rather than throwing an exception.
    byte[] bytes = message.getBytes(UTF8);
    // The buffer is direct and exactly as long as the encoded bytes. For example, "é" yields two
    // bytes.
    ByteBuffer buffer = ByteBuffer.allocateDirect(bytes.length);
    buffer.put(bytes);
    return buffer;
  }

  /**
   * Decodes the specified message in UTF-8.
   *
   * @param message the bytes to be decoded
   * @return a Java string representation, or null if the message is null
   */
  public static String decodeString(ByteBuffer message) {
    if (message == null) {
      return null;
    }
    final byte[] bytes;
    final int offset;
    final int remaining = message.remaining();
    // A heap buffer is read in place from its backing array without copying, so its position is
    // left unchanged.
    if (message.hasArray()) {
      bytes = message.array();
      offset = message.arrayOffset() + message.position();
    } else {
      // A direct or read-only buffer has no accessible array, so the remaining bytes are copied
      // out, which advances the buffer's position to its limit.
      bytes = new byte[remaining];
      message.get(bytes);
      offset = 0;
    }
    return new String(bytes, offset, remaining, UTF8);
  }
}
