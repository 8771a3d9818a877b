@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import androidx.compose.ui.graphics.colorspace.Rgb

/**
 * Transfer function of an [Rgb] color space: mode 0 applies the EOTF to the clamped input,
 * any other mode clamps the output of the OETF.
 */
class RgbTransferLambda(private val rgb: Rgb, private val mode: Int) : Function1<Double, Double> {

    fun transfer(value: Double): Double {
        return when (mode) {
            // Bounds e and f are widened to Double; coerceIn throws if e is greater than f.
            0 -> rgb.eotfOrig.invoke(value.coerceIn(rgb.e.toDouble(), rgb.f.toDouble()))
            else -> rgb.oetfOrig.invoke(value).coerceIn(rgb.e.toDouble(), rgb.f.toDouble())
        }
    }

    /**
     * Delegates to transfer so this object can be used as a plain (Double) -> Double.
     */
    override fun invoke(value: Double): Double = transfer(value)
}
