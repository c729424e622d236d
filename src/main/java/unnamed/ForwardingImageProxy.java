/*
 * Decorates another ImageFrame, forwarding size and info queries to it unchanged. On close it
 * closes the delegate first and then tells every registered listener, passing this wrapper rather
 * than the delegate. Listener registration and the close-time snapshot share one lock, so
 * listeners may be added from other threads while a close is in progress.
 */
package unnamed;

import java.util.HashSet;

/**
 * ForwardingImageProxy wraps a delegate image and notifies the registered close listeners
 * when this image's close() method is called. Listeners can be added via the addListener()
 * method. The delegate is closed before the listeners are notified.
 */
public abstract class ForwardingImageProxy implements ImageFrame {

    /** The delegate image. */
    public final ImageFrame mDelegate;
    /**
     * Guards mOnImageCloseListeners only. Neither the delegate calls nor the listener callbacks
     * run under it.
     */
    public final Object mLock = new Object();
    /**
     * A set, so registering the same listener twice still gives one callback per close.
     */
    public final HashSet<ImageCloseListener> mOnImageCloseListeners = new HashSet<>();

    @Override
    public void close() {
        // Closing the delegate before notifying means a listener can rely on the underlying image
        // already being released.
        mDelegate.close();

        HashSet<ImageCloseListener> listeners;

        synchronized (mLock) {
            // Callbacks iterate over a copy taken under the lock. A listener that adds listeners
            // during notification therefore cannot break the iteration, and the new listeners are
            // not called for this close.
            listeners = new HashSet<>(mOnImageCloseListeners);
        }

        for (ImageCloseListener listener : listeners) {
            listener.onImageClosed(this);
        }
    }

    /**
     * Creates a new ForwardingImageProxy with the <code>delegate</code>.
     *
     * @param delegate The delegate image. If <code>null</code>, any method call will throw a
     *     <code>NullPointerException</code>.
     */
    public ForwardingImageProxy(ImageFrame delegate) {
        mDelegate = delegate;
    }

    /** Adds a listener that will be called when this image is closed. */
    public final void addListener(ImageCloseListener listener) {
        synchronized (mLock) {
            mOnImageCloseListeners.add(listener);
        }
    }

    /** Gets the delegate's image info. */
    @Override
    public FrameInfo getImageInfo() {
        return mDelegate.getImageInfo();
    }

    /** Gets the delegate's width in pixels. */
    @Override
    public int getWidth() {
        return mDelegate.getWidth();
    }

    /** Gets the delegate's height in pixels. */
    @Override
    public int getHeight() {
        return mDelegate.getHeight();
    }
}
