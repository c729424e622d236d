/*
 * Runs on demand to drop a registered texture from the Flutter engine, doing nothing once the JNI
 * handle has been detached.
 */
package unnamed;

import io.flutter.embedding.engine.FlutterJNI;

/**
 * Unregisters a texture from the Flutter engine, provided the JNI is still attached.
 */
public final class TextureUnregisterTask implements Runnable {

    public final long textureId;
    public final FlutterJNI jni;

    public TextureUnregisterTask(long textureId, FlutterJNI jni) {
        this.textureId = textureId;
        this.jni = jni;
    }

    @Override
    public final void run() {
        // Checked on every run, because the task may execute after the engine has been detached,
        // when the unregister call should not be made.
        if (!this.jni.isAttached()) {
            return;
        }
        this.jni.unregisterTexture(this.textureId);

    }
}
