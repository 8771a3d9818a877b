/*
 * Turns a span function taking scope, index and item into an index-only lazy-grid span callback by
 * looking up items[index] and passing all three.
 */
package com.oblavan.home.search.view

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

internal class IndexedGridSpanLambda(

    private val transform: Function3<*, *, *, *>,

    private val items: List<*>

) : Function2<LazyGridItemSpanScope, Int, GridItemSpan> {

    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan = (
        transform as Function3<LazyGridItemSpanScope, Int, Any?, GridItemSpan>
    ).invoke(scope, index, items[index])

}
