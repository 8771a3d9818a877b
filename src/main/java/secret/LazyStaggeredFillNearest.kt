/*
 * Exposes the grid state's fillNearestIndices as a two-Int function and passes both arguments
 * straight through.
 */
package secret

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState

class LazyStaggeredFillNearest(private val state: LazyStaggeredGridState) : (Int, Int) -> IntArray {
    override fun invoke(p1: Int, p2: Int): IntArray {
        return state.fillNearestIndices(p1, p2)
    }
}
