/*
 * Measures one pager page by index. All layout settings are captured up front, so the measure pass
 * can call it with only the page index. Each call forwards to getAndMeasure on the captured
 * measure scope and reads the layout direction from that scope at call time instead of storing it.
 */
package secret

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.foundation.pager.PagerLazyLayoutItemProvider
import androidx.compose.foundation.pager.getAndMeasure
import androidx.compose.ui.Alignment

class PagerMeasureLambda(
    private val measureScope: LazyLayoutMeasureScope,
    private val constraints: Long,
    private val itemProvider: PagerLazyLayoutItemProvider,
    private val pageSize: Long,
    private val orientation: Orientation,
    private val horizontalAlignment: Alignment.Horizontal,
    private val verticalAlignment: Alignment.Vertical,
    private val reverseLayout: Boolean,
    private val beyondBoundsPageCount: Int
) : (Int) -> Any {
    /**
     * The constraints and pageSize Long values are forwarded exactly as given, with no conversion
     * here.
     */
    override fun invoke(index: Int): Any =
        measureScope.getAndMeasure(
            index = index,
            constraints = constraints,
            itemProvider = itemProvider,
            pageSize = pageSize,
            orientation = orientation,
            horizontalAlignment = horizontalAlignment,
            verticalAlignment = verticalAlignment,
            layoutDirection = measureScope.layoutDirection,
            reverseLayout = reverseLayout,
            beyondBoundsPageCount = beyondBoundsPageCount
        )
}
