/*
 * Converts a fixed value to a float for a given Density, with kind choosing the rule: kinds 0 and
 * 2 ignore the incoming number and turn value from dp into pixels, while any other kind multiplies
 * the number by value.
 */
package secret

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

internal class DensityConversionLambda(
    private val value: Float,
    private val kind: Int,
) : Function2<Density, Number, Float> {
    /**
     * Any Number is widened to Float first; for example, an Int 3 with value 2f under kind 1 gives
     * 6f.
     */
    override fun invoke(density: Density, number: Number): Float = invoke(density, number.toFloat())

    private fun invoke(
        density: Density,
        number: Float,
    ): Float =
        when (kind) {
            0 -> {
                with(density) { value.dp.toPx() }
            }
            1 -> {
                number * value
            }
            2 -> {
                with(density) { value.dp.toPx() }
            }
            else -> {
                number * value
            }
        }
}
