/*
 * A grid span function that gives every item a span of one cell, whatever its index.
 */
package secret

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

object FullWidthGridSpan : Function2<LazyGridItemSpanScope, Int, GridItemSpan> {
    override fun invoke(scope: LazyGridItemSpanScope, index: Int) = GridItemSpan(1)
}
