/*
 * Static helpers for camera math: reading the first focal length from Camera2 characteristics,
 * parsing ratio strings, null-tolerant boxing to Double, shrinking a rectangle by a zoom factor,
 * and mapping a normalized rectangle onto a -1000 to 1000 grid.
 */
package camera;

import android.graphics.Rect;
import android.graphics.RectF;
import android.hardware.camera2.CameraCharacteristics;

import androidx.annotation.NonNull;

import operators.DoubleOperations;
import unnamed.ComposeLayoutHelper;

public class CameraUtils {

    public static Float getFocalLength(@NonNull CameraCharacteristics cameraCharacteristics) {
        float[] focalLengths = cameraCharacteristics.get(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS);
        // A missing key gives null; otherwise only the first listed focal length is used.
        return focalLengths == null ? null : focalLengths[0];
    }

    public static Double parseRatio(String ratio) {
        if (ratio == null) return null;
        // Strings holding a slash go to DoubleOperations.parseFraction; others such as "1.5"
        // become 1.5, and unparseable text like "abc" yields null.
        if (ratio.contains("/")) {
            return new DoubleOperations().parseFraction(ratio);
        }
        try {
            return Double.valueOf(ratio);
        } catch (NumberFormatException nfe) {
            // not show-stopping
            return null;
        }
    }

    public static Double intToDouble(Integer i) {
        if (i == null) return null;
        try {
            return Double.valueOf(i);
        } catch (NumberFormatException nfe) {
            // not show-stopping
            return null;
        }
    }

    public static Double floatToDouble(Float i) {
        if (i == null) return null;
        try {
            return Double.valueOf(i);
        } catch (NumberFormatException nfe) {
            // not show-stopping
            return null;
        }
    }

    public static Rect zoomRect(Rect inRect, Double zoom) {
        // Width and height are divided by zoom and truncated, e.g. 4000 at zoom 2.0 gives 2000; a
        // null zoom throws on unboxing.
        final int newW = (int) (inRect.width() / zoom);
        final int newH = (int) (inRect.height() / zoom);
        final int newX = ComposeLayoutHelper.centeredStart(inRect.width(), newW, 2, inRect.left);
        final int newY = ComposeLayoutHelper.centeredStart(inRect.height(), newH, 2, inRect.top);
        return new Rect(newX, newY, newX + newW, newY + newH);
    }

    public static Rect toFocusRect(@NonNull RectF rectF) {
        // Each normalized coordinate c maps to (c - 0.5) * 2000, so 0.25 gives -500; left and top
        // are floored at -1000 and right and bottom capped at 1000, so a right of 1.2 gives 1000
        // instead of 1400.
        return new Rect(Math.max(-1000, (int)((rectF.left - 0.5) * 2000)),
                Math.max(-1000, (int)((rectF.top - 0.5) * 2000)),
                Math.min(1000, (int)((rectF.right - 0.5) * 2000)),
                Math.min(1000, (int)((rectF.bottom - 0.5) * 2000)));
    }
}
