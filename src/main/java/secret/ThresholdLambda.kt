/*
 * Computes a threshold between two anchor positions. Both positions are looked up in values, and
 * thresholdFactory builds a config from the pair, which computes the threshold in density's scope.
 * mode 0 casts the config to the material type and any other mode to the material3 one. A position
 * missing from values makes getValue throw.
 */
package secret

import androidx.compose.material.ThresholdConfig
import androidx.compose.ui.unit.Density

class ThresholdLambda(
    val values: Map<Float, Any>,
    val thresholdFactory: (Any, Any) -> Any,
    val density: Density,
    val mode: Int
) : Function2<Float, Float, Float> {
    fun computeThresholdAt(fromValue: Float, toValue: Float): Float {
        return when (mode) {
            0 -> with(
                thresholdFactory.invoke(values.getValue(fromValue), values.getValue(toValue))
                    as ThresholdConfig
            ) {
                density.computeThreshold(fromValue, toValue)
            }
            else -> with(
                thresholdFactory.invoke(
                    values.getValue(fromValue), values.getValue(toValue)
                ) as androidx.compose.material3.ThresholdConfig
            ) {
                density.computeThreshold(fromValue, toValue)
            }
        }
    }

    override fun invoke(p1: Float, p2: Float): Float {
        return computeThresholdAt(p1, p2)
    }
}
