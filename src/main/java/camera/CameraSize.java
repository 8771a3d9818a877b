/*
 * Immutable width and height pair with value equality, used for size choices such as in
 * SizeSelector and CameraConfig.getMaxSize.
 */
package camera;

public final class CameraSize {
    public final int width;
    public final int height;

    public CameraSize(int w, int h) {
        width = w;
        height = h;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) return false;
        if (this == o) return true;
        // Orientation matters: 640x480 does not equal 480x640.
        if (o instanceof CameraSize) {
            CameraSize other = (CameraSize) o;
            return (this.width == other.width) && (this.height == other.height);
        }
        return false;
    }

    /**
     * For 1920x1080, 1920 is 0x780, rotated to 0x07800000, then XOR with 0x438 gives 0x07800438.
     */
    @Override
    public int hashCode() {
        // Rotates the width by 16 bits before mixing in the height.
        return ((width >>> 16) | (width << 16)) ^ height;
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
