/*
 * Camera configuration that contributes no options and reports a compatibility id built once per
 * instance.
 */
package secret;

import androidx.camera.core.impl.CameraConfig;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.Identifier;
import androidx.camera.core.impl.OptionsBundle;

public final class EmptyCameraConfig implements CameraConfig {
    public final Identifier identifier;

    public EmptyCameraConfig() {
        // A new Object per instance backs the identifier; the final field makes getCompatibilityId
        // return that same one each call.
        this.identifier = Identifier.create(new Object());
    }

    @Override // androidx.camera.core.impl.CameraConfig
    public final Config getConfig() {
        return OptionsBundle.emptyBundle();
    }

    @Override // androidx.camera.core.impl.CameraConfig
    public final Identifier getCompatibilityId() {
        return this.identifier;
    }
}
