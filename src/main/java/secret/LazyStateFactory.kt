/*
 * Creates a lazy layout state at the stored first index and scroll offset, with the state type
 * chosen by kind.
 */
package secret

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState

class LazyStateFactory(
    private val initialIndex: Int,
    private val initialOffset: Int,
    private val kind: Int
) : Function0<Any> {

    /**
     * Returns Any: 0 gives LazyListState, 1 gives LazyGridState, and any other value gives
     * LazyStaggeredGridState.
     */
    override fun invoke(): Any = when (kind) {
        0 -> LazyListState(
            initialIndex, initialOffset
        )

        1 -> LazyGridState(initialIndex, initialOffset)

        else -> LazyStaggeredGridState(
            initialIndex, initialOffset
        )
    }
}
