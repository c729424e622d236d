/*
 * The info that an ImageFrame carries about itself.
 */
package unnamed;

public interface FrameInfo {
}
