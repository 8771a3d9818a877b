/*
 * Captures every VerticalPager setting at construction and renders a vertical pager with them when
 * invoked from composition. This lets a pager configuration be built in one place and drawn
 * elsewhere. The class holds no Compose state of its own. The PagerState passed in owns the
 * current page and the scroll position.
 */
package secret

import androidx.compose.foundation.ExperimentalFoundationApi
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

/**
 * content is called for each composed page with that page's index. When pageKey is not null, it
 * gives each index a stable key, so page state follows the item rather than the position.
 */
class PagerComposable(
    private val pageCount: Int,
    private val modifier: Modifier,
    private val pagerState: PagerState,
    private val contentPadding: PaddingValues,
    private val pageSize: PageSize,
    private val beyondViewportPageCount: Int,
    private val pageSpacing: Dp,
    private val horizontalAlignment: Alignment.Horizontal,
    private val flingBehavior: SnapFlingBehavior,
    private val userScrollEnabled: Boolean,
    private val reverseLayout: Boolean,
    private val pageKey: ((Int) -> Any)?,
    private val nestedScrollConnection: NestedScrollConnection,
    private val content: @Composable PagerScope.(Int) -> Unit,
) {

    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    operator fun invoke() {
        // beyondViewportPageCount is forwarded as beyondBoundsPageCount, the number of pages
        // composed past the visible ones on each side.
        VerticalPager(
            pageCount = pageCount,
            modifier = modifier,
            state = pagerState,
            contentPadding = contentPadding,
            pageSize = pageSize,
            beyondBoundsPageCount = beyondViewportPageCount,
            pageSpacing = pageSpacing,
            horizontalAlignment = horizontalAlignment,
            flingBehavior = flingBehavior,
            userScrollEnabled = userScrollEnabled,
            reverseLayout = reverseLayout,
            key = pageKey,
            pageNestedScrollConnection = nestedScrollConnection,
            pageContent = content
        )
    }

}
