/*
 * ImageFormat2 preset for JPEG compression with the jpg extension; the int is passed to the parent
 * unchanged.
 */
package secret;

import android.graphics.Bitmap;

public final class JpegFormat extends ImageFormat2 {
    public JpegFormat(int i) {
        super("jpg", Bitmap.CompressFormat.JPEG, i);
    }
}
