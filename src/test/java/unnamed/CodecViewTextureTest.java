/*
 * Tests the string codec, the view holder and the texture unregister task.
 */
package unnamed;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import io.flutter.embedding.engine.FlutterJNI;

import java.nio.ByteBuffer;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Robolectric supplies the Android classes the tests touch, such as View and the application
 * context.
 */
@RunWith(RobolectricTestRunner.class)
public class CodecViewTextureTest {
    @Test
    public void stringCodecEncodesUtf8AndDecodesDirectAndHeapBuffers() {
        MessageCodec<String> codec = StringCodec.INSTANCE;
        // "é" encodes to two UTF-8 bytes, so the direct buffer's position is 2 after encoding and
        // it must be flipped before it can be decoded.
        ByteBuffer direct = codec.encodeMessage("é");
        assertTrue(direct.isDirect());
        assertEquals(2, direct.position());
        direct.flip();
        assertEquals("é", codec.decodeMessage(direct));
        // Decoding the direct buffer advances its position to the limit of 2, while decoding the
        // heap buffer below leaves its position at 1.
        assertEquals(2, direct.position());

        // wrap with offset 1 and length 2 gives position 1 and limit 3, so only the bytes of "é"
        // are in range and the leading "x" is skipped.
        ByteBuffer heap = ByteBuffer.wrap("xé".getBytes(UTF_8), 1, 2);
        assertEquals("é", codec.decodeMessage(heap));
        assertEquals(1, heap.position());

        // null in either direction yields null rather than throwing.
        assertNull(codec.encodeMessage(null));
        assertNull(codec.decodeMessage(null));
    }

    @Test
    public void viewHolderHandsOutItsView() {
        View view = new View(RuntimeEnvironment.getApplication());
        ViewProvider provider = new ViewHolder(view);
        assertSame(view, provider.getView());
    }

    @Test
    public void textureIsUnregisteredOnlyWhileAttached() {
        FlutterJNI jni = new FlutterJNI();
        // Texture 7 is registered while attached is false, so the first run must leave it in
        // place; only once attached is set does the second run remove it.
        jni.registeredTextures.add(7L);
        new TextureUnregisterTask(7L, jni).run();
        assertEquals(Set.of(7L), jni.registeredTextures);
        jni.attached = true;
        new TextureUnregisterTask(7L, jni).run();
        assertTrue(jni.registeredTextures.isEmpty());
    }
}
