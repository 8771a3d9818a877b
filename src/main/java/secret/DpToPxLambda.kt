/*
 * Converts a fixed 56 dp to pixels for the given density; the progress argument is ignored.
 */
package secret

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

object DpToPxLambda : Function2<Density, Float, Float> {
    override fun invoke(density: Density, animationProcess: Float): Float {
        return with(density) { 56.dp.toPx() }
    }

}
