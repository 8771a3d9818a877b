/*
 * Turns a span provider that also needs the item into the grid's (scope, index) span signature. It
 * reads items[index], which throws for an index out of range, then delegates to spanProvider.
 */
package com.oblavan.caminobrillante.view

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class SpecialProductSpan(
    val spanProvider: (LazyGridItemSpanScope, Int, Any?) -> GridItemSpan,
    val items: List<Any?>
) : ((LazyGridItemSpanScope, Int) -> GridItemSpan) {
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan {
        val item = items[index]
        return spanProvider(scope, index, item)
    }
}
