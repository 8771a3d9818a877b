/*
 * Span callback for a lazy grid. Returning maxLineSpan cells, for example 3 in a three-column
 * grid, leaves no room for another item on that row.
 */
package secret

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

// Element über die volle Zeilenbreite.
internal object GridItemSpanLambda : (LazyGridItemSpanScope) -> GridItemSpan {

    override fun invoke(maxLineSpan: LazyGridItemSpanScope): GridItemSpan {
        return GridItemSpan(maxLineSpan.maxLineSpan)
    }
}
