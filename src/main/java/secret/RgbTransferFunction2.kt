/*
 * Exposes an Android RGB color space's transfer function as a Compose DoubleFunction: kind 0 uses
 * the OETF, and any other kind uses the EOTF.
 */
package secret

import android.graphics.ColorSpace
import androidx.compose.ui.graphics.colorspace.DoubleFunction

class RgbTransferFunction2(private val kind: Int, private val colorSpace: ColorSpace) : DoubleFunction {
    override fun invoke(value: Double) = when (kind) {
        // This cast throws ClassCastException when the color space is not ColorSpace.Rgb.
        0 -> (colorSpace as ColorSpace.Rgb).oetf.applyAsDouble(value)
        else -> (colorSpace as ColorSpace.Rgb).eotf.applyAsDouble(value)
    }
}
