/*
 * Wraps HorizontalPager in a composable that passes every argument through unchanged, so callers
 * choose every pager setting themselves.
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
fun HorizontalPagerContent2(
    pageCount: Int,
    modifier: Modifier,
    state: PagerState,
    contentPadding: PaddingValues,
    pageSize: PageSize,
    beyondBoundsPageCount: Int,
    pageSpacing: Dp,
    verticalAlignment: Alignment.Vertical,
    flingBehavior: SnapFlingBehavior,
    userScrollEnabled: Boolean,
    reverseLayout: Boolean,
    key: ((index: Int) -> Any)?,
    nestedScrollConnection: NestedScrollConnection,
    pageContent: @Composable PagerScope.(page: Int) -> Unit,
) {
    // Each argument goes to the parameter of the same name, except nestedScrollConnection, which
    // becomes pageNestedScrollConnection and so applies to nested scrolling of the pages' content.
    // A null key keeps the pager's default position-based keys. pageContent is called with the
    // page index inside PagerScope. beyondBoundsPageCount sets how many pages outside the visible
    // ones are still composed.
    HorizontalPager(
        pageCount = pageCount,
        modifier = modifier,
        state = state,
        contentPadding = contentPadding,
        pageSize = pageSize,
        beyondBoundsPageCount = beyondBoundsPageCount,
        pageSpacing = pageSpacing,
        verticalAlignment = verticalAlignment,
        flingBehavior = flingBehavior,
        userScrollEnabled = userScrollEnabled,
        reverseLayout = reverseLayout,
        key = key,
        pageNestedScrollConnection = nestedScrollConnection,
        pageContent = pageContent,
    )
}
