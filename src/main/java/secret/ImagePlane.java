/*
 * Immutable ImageProxy.PlaneProxy that returns the buffer, pixel stride and row stride given at
 * construction, unchanged.
 */
package secret;

import androidx.camera.core.ImageProxy;

import java.nio.ByteBuffer;

public final class ImagePlane implements ImageProxy.PlaneProxy {
    public final ByteBuffer buffer;
    public final int pixelStride;
    public final int rowStride;

    /**
     * Arguments come in the order rowStride, pixelStride, buffer, unlike the field order, and
     * swapping the two ints at a call site still type-checks.
     */
    public ImagePlane(int rowStride, int pixelStride, ByteBuffer buffer) {
        this.rowStride = rowStride;
        this.pixelStride = pixelStride;
        this.buffer = buffer;
    }

    @Override // androidx.camera.core.ImageProxy.PlaneProxy
    public final ByteBuffer getBuffer() {
        return this.buffer;
    }

    @Override // androidx.camera.core.ImageProxy.PlaneProxy
    public final int getPixelStride() {
        return this.pixelStride;
    }

    @Override // androidx.camera.core.ImageProxy.PlaneProxy
    public final int getRowStride() {
        return this.rowStride;
    }
}
