/*
 * Tests that ForwardingImageProxy forwards to its delegate and tells its listeners of a close.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class ForwardingImageProxyTest {
    @Test
    public void forwardsQueriesAndNotifiesListenersOnceAfterTheDelegateCloses() {
        List<Object> events = new ArrayList<>();
        FrameInfo info = new FrameInfo() {
        };
        ImageFrame delegate = new ImageFrame() {
            @Override
            public void close() {
                events.add("delegate closed");
            }

            @Override
            public FrameInfo getImageInfo() {
                return info;
            }

            @Override
            public int getWidth() {
                return 640;
            }

            @Override
            public int getHeight() {
                return 480;
            }
        };
        // An anonymous subclass with no overrides, so every call tested here is
        // ForwardingImageProxy's own.
        ForwardingImageProxy proxy = new ForwardingImageProxy(delegate) {
        };
        assertEquals(640, proxy.getWidth());
        assertEquals(480, proxy.getHeight());
        assertSame(info, proxy.getImageInfo());

        ImageCloseListener late = image -> events.add("late listener");
        // On close this listener records the image it receives and then adds another listener; the
        // expected events show that late never runs during this close.
        ImageCloseListener listener = image -> {
            events.add(image);
            proxy.addListener(late);
        };
        proxy.addListener(listener);
        // The same listener is added twice, yet the proxy is expected to be recorded only once.
        proxy.addListener(listener);
        proxy.close();
        // The expected order shows the delegate is closed before any listener runs, and that
        // listeners receive the proxy itself rather than the delegate.
        assertEquals(List.of("delegate closed", proxy), events);
    }
}
