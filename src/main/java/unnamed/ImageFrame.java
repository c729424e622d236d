/*
 * An image from the camera: its size, its info, and close to release it.
 */
package unnamed;

public interface ImageFrame {
    void close();

    FrameInfo getImageInfo();

    int getWidth();

    int getHeight();
}
