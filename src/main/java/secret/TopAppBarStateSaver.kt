/*
 * Save half of a saver for top app bar state, used in state restoration.
 */
package secret

import androidx.compose.material3.TopAppBarState
import androidx.compose.runtime.saveable.SaverScope

/**
 * Save the [TopAppBarState] into a [List].
 */
object TopAppBarStateSaver : (SaverScope, TopAppBarState) -> List<Float> {

    /**
     * Order is limit, height offset, content offset; restoring must read the values back in these
     * positions.
     */
    override fun invoke(p1: SaverScope, p2: TopAppBarState) =
        listOf<Float>(p2.heightOffsetLimit, p2.heightOffset, p2.contentOffset)

}
