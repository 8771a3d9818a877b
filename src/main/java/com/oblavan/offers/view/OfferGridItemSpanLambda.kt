/*
 * Adapts a span provider that takes the item to the grid's (scope, index) form, calling it with
 * the scope as receiver and with items[index].
 */
package com.oblavan.offers.view

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class GridItemSpanLambda(
    private val spanProvider: LazyGridItemSpanScope.(index: Int, item: Any?) -> GridItemSpan,
    private val items: List<Any?>
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan {
        return scope.spanProvider(index, items[index])
    }
}
