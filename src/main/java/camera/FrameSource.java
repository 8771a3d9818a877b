/*
 * Supplies frames as Bitmaps or raw bytes, each call taking a maxBitDepth, plus a timestamp.
 */
package camera;

import android.graphics.Bitmap;

public interface FrameSource {

    public Bitmap getFrame(int maxBitDepth);

    public Bitmap getPreviewFrame(int maxBitDepth);

    public byte[] getFrameBytes(int maxBitDepth);

    long getTimestamp();
}
