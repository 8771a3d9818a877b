/*
 * Wraps the pager's measurement inputs in a function object so that a page can be measured by its
 * index alone. Each call forwards the stored scope, constraints, provider, offset, orientation,
 * alignments, reverse flag and page size to getAndMeasure.
 */
package secret

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.foundation.pager.PagerLazyLayoutItemProvider
import androidx.compose.foundation.pager.getAndMeasure
import androidx.compose.ui.Alignment

public class PagerPageMeasurer(
    val measureScope: LazyLayoutMeasureScope,
    val constraints: Long,
    val itemProvider: PagerLazyLayoutItemProvider,
    val offset: Long,
    val orientation: Orientation,
    val horizontalAlignment: Alignment.Horizontal,
    val verticalAlignment: Alignment.Vertical,
    val reverse: Boolean,
    val pageSize: Int,
) : (Int) -> Any {

    override fun invoke(index: Int): Any {
        // The layout direction is read from the scope on each call instead of being stored.
        return getAndMeasure(measureScope, index, constraints, itemProvider, offset, orientation, horizontalAlignment, verticalAlignment, measureScope.layoutDirection, reverse, pageSize)
    }
}
