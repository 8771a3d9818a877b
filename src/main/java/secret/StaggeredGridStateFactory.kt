/*
 * Creates a LazyStaggeredGridState from the list's first two int arrays. A list with fewer than
 * two entries throws.
 */
package secret

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState

object StaggeredGridStateFactory : (List<IntArray>) -> LazyStaggeredGridState {
    override fun invoke(args: List<IntArray>): LazyStaggeredGridState =
        LazyStaggeredGridState(
            args[0],
            args[1],
            null
        )
}
