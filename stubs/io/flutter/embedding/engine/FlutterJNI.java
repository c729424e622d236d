/*
 * Stand-in for the Flutter engine's JNI bridge, which no registry serves and which is not rebuilt.
 * It holds a plain attached flag and the set of registered texture ids, both for a caller to set.
 */
package io.flutter.embedding.engine;

import java.util.HashSet;
import java.util.Set;

public class FlutterJNI {
    public boolean attached;
    public final Set<Long> registeredTextures = new HashSet<>();

    public boolean isAttached() {
        return attached;
    }

    public void unregisterTexture(long textureId) {
        registeredTextures.remove(textureId);
    }
}
