/*
 * Restores a pager state from a list with the initial page at index 0 and the offset fraction at
 * index 1.
 */
package secret

import androidx.compose.foundation.pager.PagerStateImpl

object PagerStateFactory : Function1<List<Any>, PagerStateImpl> {
  override fun invoke(it: List<Any>): PagerStateImpl {
    val initialPage = it.get(0) as Int
    val initialPageOffsetFraction = it.get(1) as Float
    return PagerStateImpl(initialPage, initialPageOffsetFraction,
        PaginationStateLambda(it, 0))
  }
}
