/*
 * Told when an image has been closed.
 */
package unnamed;

public interface ImageCloseListener {
    void onImageClosed(ImageFrame image);
}
