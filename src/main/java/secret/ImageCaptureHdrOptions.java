/*
 * Unpacks an image-capture use-case config into capture options. After the base unpacker has run,
 * it passes the capture mode to an ImageCapturePixelHDRPlus workaround and adds the resulting
 * Camera2 implementation options.
 */
package secret;

import androidx.camera.camera2.impl.Camera2ImplConfig;
import androidx.camera.camera2.internal.compat.workaround.ImageCapturePixelHDRPlus;
import androidx.camera.core.impl.CaptureConfig;
import androidx.camera.core.impl.ImageCaptureConfig;
import androidx.camera.core.impl.UseCaseConfig;

public final class ImageCaptureHdrOptions extends CaptureOptionUnpacker {
    public static final ImageCaptureHdrOptions INSTANCE = new ImageCaptureHdrOptions(new ImageCapturePixelHDRPlus());

    public final ImageCapturePixelHDRPlus hdrPlus;

    public ImageCaptureHdrOptions(ImageCapturePixelHDRPlus imageCapturePixelHDRPlus) {
        this.hdrPlus = imageCapturePixelHDRPlus;
    }

    @Override
    public final void unpack(UseCaseConfig config, CaptureConfig.Builder builder) {
        // The base unpacking runs before the type check. So for a config that is not an
        // ImageCaptureConfig, the base options are already written to builder when
        // IllegalArgumentException is thrown.
        super.unpack(config, builder);
        if (!(config instanceof ImageCaptureConfig)) {
            throw new IllegalArgumentException("config is not ImageCaptureConfig");
        }
        ImageCaptureConfig imageCaptureConfig = (ImageCaptureConfig) config;
        Camera2ImplConfig.Builder camera2Builder = new Camera2ImplConfig.Builder();
        // Without a capture mode the Camera2 builder stays empty, but its built config is still
        // added to builder.
        if (imageCaptureConfig.hasCaptureMode()) {
            this.hdrPlus.toggleHDRPlus(imageCaptureConfig.getCaptureMode(), camera2Builder);
        }
        builder.addImplementationOptions(camera2Builder.build());
    }
}
