/*
 * Wraps the platform EdgeEffect so that every pull, absorb and release first resets pullDistance
 * to zero and then hands the event to the platform implementation. It also works out, once from
 * the context's density, how many pixels one dp covers.
 */
package secret

import android.content.Context
import android.widget.EdgeEffect
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

private class DensityEdgeEffect(context: Context) : EdgeEffect(context) {
    var pullDistance = 0f

    /** Density scaled 1.dp for converting dp distance to px distance */
    val oneDpInPx = with(Density(context)) { 1.dp.toPx() }

    override fun onPull(deltaDistance: Float, displacement: Float) {
        pullDistance = 0f
        super.onPull(deltaDistance, displacement)
    }

    override fun onPull(deltaDistance: Float) {
        pullDistance = 0f
        super.onPull(deltaDistance)
    }

    override fun onAbsorb(velocity: Int) {
        pullDistance = 0f
        super.onAbsorb(velocity)
    }

    override fun onRelease() {
        pullDistance = 0f
        super.onRelease()
    }
}
