/*
 * Wraps a VerticalPager call as a composable lambda: every pager setting is captured at
 * construction and forwarded unchanged on each composition, so this class holds no state of its
 * own. Scroll position lives in the supplied PagerState, and the optional key function gives pages
 * stable identities across data changes.
 */
package secret

import androidx.compose.foundation.gestures.snapping.SnapFlingBehavior
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.unit.Dp

class VerticalPagerContent(
    private val pagerState: PagerState,
    private val modifier: Modifier,
    private val contentPadding: PaddingValues,
    private val pageSize: PageSize,
    private val beyondBoundsCount: Int,
    private val pageSpacing: Dp,
    private val alignment: Alignment.Horizontal,
    private val flingBehavior: SnapFlingBehavior,
    private val userScrollEnabled: Boolean,
    private val reverseLayout: Boolean,
    private val key: ((Int) -> Any)?,
    private val nestedScroll: NestedScrollConnection,
    private val pageContent: @Composable (PagerScope.(Int) -> Unit)
) : @Composable () -> Unit {

    @Composable
    override operator fun invoke() {
        // alignment and nestedScroll are passed positionally after named arguments, which Kotlin
        // accepts only while they sit in the exact slots VerticalPager declares for them, so
        // reordering these arguments breaks the call.
        VerticalPager(
            state = pagerState,
            modifier = modifier,
            contentPadding = contentPadding,
            pageSize = pageSize,
            beyondBoundsPageCount = beyondBoundsCount,
            pageSpacing = pageSpacing,
            alignment,
            flingBehavior = flingBehavior,
            userScrollEnabled = userScrollEnabled,
            reverseLayout = reverseLayout,
            key = key,
            nestedScroll,
            pageContent = pageContent
        )
    }
}
