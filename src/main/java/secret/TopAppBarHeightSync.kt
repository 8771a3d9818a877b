package secret

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.material3.TopAppBarScrollBehavior

// Modus 0 gleicht das Höhenlimit der TopAppBar an; sonst wird die untere Grenze des Animatable gesetzt.
internal class TopAppBarHeightSync(
    val collapsedHeight: Any,
    val limitPx: Float,
    val mode: Int,
) : Function0<Unit> {

    // Setzt das Höhenlimit nur, wenn es vom Zielwert abweicht.
    override fun invoke() {
        // In any mode other than 0, collapsedHeight must be a Float Animatable or the cast throws.
        when (mode) {
            0 -> {
                val state =
                    (collapsedHeight as TopAppBarScrollBehavior?)?.state
                // Writes only on a change. A null behavior or state makes the write a no-op.
                if (state?.heightOffsetLimit != limitPx) {
                    state?.heightOffsetLimit = limitPx
                }
            }

            else -> (collapsedHeight as Animatable<Float, AnimationVector1D>).updateBounds(
                lowerBound = limitPx,
            )
        }
    }
}
