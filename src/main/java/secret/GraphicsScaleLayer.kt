/*
 * Copies scale, rotation and translation from mutable state into a graphics layer, but only when
 * scaling is enabled.
 */
package secret

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.GraphicsLayerScope

class GraphicsScaleLayer(private val scaleEnabled: Boolean, private val minScale: Float, private val maxScale: Float, private val scaleValue: MutableState<Float>, private val rotationEnabled: Boolean, private val rotationValue: MutableState<Float>, private val translationXValue: MutableState<Float>, private val translationYValue: MutableState<Float>) : Function1<GraphicsLayerScope, Unit> {
    override fun invoke(scope: GraphicsLayerScope) {
        if (scaleEnabled) {
            // Scale is clamped into [minScale, maxScale]. With min 1 and max 3, a value of 5 gives
            // 3 and 0.5 gives 1; if minScale exceeds maxScale, minScale wins.
            val highestScale = Math.min(maxScale, scaleValue.value)
            scope.scaleX = Math.max(minScale, highestScale)
            scope.scaleY = Math.max(minScale, Math.min(maxScale, scaleValue.value))
            if (rotationEnabled) {
                scope.rotationZ = rotationValue.value
            }

            // Translation is set only inside the scaleEnabled branch, so turning scale off also
            // leaves translation untouched.
            scope.translationX = translationXValue.value
            scope.translationY = translationYValue.value
        }
    }

}
