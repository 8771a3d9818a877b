/*
 * Forwards every argument unchanged to Compose's HorizontalPager, so callers can set all of its
 * paging options through this one composable. The state, padding, page size, spacing, fling
 * behaviour, key function, nested scroll connection and page content all pass straight through.
 */
package secret

import androidx.compose.foundation.gestures.snapping.SnapFlingBehavior
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.unit.Dp

@Composable
fun HorizontalPagerContent(
    pagerState: PagerState,
    modifier: Modifier,
    contentPadding: PaddingValues,
    pageSize: PageSize,
    beyondViewportPageCount: Int,
    pageSpacing: Dp,
    verticalAlignment: Alignment.Vertical,
    flingBehavior: SnapFlingBehavior,
    reverseLayout: Boolean,
    userScrollEnabled: Boolean,
    key: ((Int) -> Any) ,
    nestedScrollConnection: NestedScrollConnection,
    pageContent: @Composable (PagerScope.(page: Int) -> Unit)
) {
    // The arguments are positional, so they must follow HorizontalPager's own parameter order,
    // which puts userScrollEnabled ahead of reverseLayout; using this function's order would put
    // each boolean into the other's slot.
    HorizontalPager(pagerState,
        modifier,
        contentPadding,
        pageSize,
        beyondViewportPageCount,
        pageSpacing,
        verticalAlignment,
        flingBehavior,
        userScrollEnabled,
        reverseLayout,
        key,
        nestedScrollConnection,
        pageContent)
}
