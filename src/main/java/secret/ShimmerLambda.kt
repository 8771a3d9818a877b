/*
 * Stores the arguments of a shimmer composable so the runtime can run it again. Mode 0 calls the
 * provider's circular shimmer and any other mode its rectangular one. Each call gets the modifier
 * and items, the stored changed flags with bit 0 set, and the default flags unchanged.
 */
package secret

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.oblavan.capabilities.presentation.shimmer.ShimmerProvider

/** Recomposes the circular (mode 0) or rectangular shimmer of [provider]. */
class ShimmerLambda(
    val provider: ShimmerProvider,
    val modifier: Modifier,
    val items: List<*>,
    val changedFlags: Int,
    val defaultFlags: Int,
    val mode: Int
) : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, changed: Int) {
        when (mode) {
            0 -> provider.GetCircularShimmer(modifier, items, composer, updateChangedFlags(0b0001 or changedFlags), defaultFlags)
            else -> provider.GetRectangularShimmer(modifier, items, composer, updateChangedFlags(0b0001 or changedFlags), defaultFlags)
        }
    }
}
