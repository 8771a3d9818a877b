/*
 * Lays out a horizontally scrollable tab row, handing all measuring and placing to a TabRowLayout
 * policy through SubcomposeLayout. A remembered scroll state and coroutine scope are paired in a
 * TabRowCoroutineScope. That helper is passed to the layout along with the start padding, the slot
 * lambdas, the selected index and the flags.
 */
package secret

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.layout.SubcomposeLayout

@Composable
private fun ScrollableTabRowContent2(
    startPadding: Float,
    divider: @Composable () -> Unit,
    tabContent: @Composable () -> Unit,
    selectedTabPosition: Int,
    indicatorContent: @Composable (Any?) -> Unit,
    // Flags forwarded unchanged to the layout.
    flags: Int
) {
    // Provide a scroll position source for the row.
    val scrollState = rememberScrollState()
    // Coroutines launched through this scope are cancelled when this composable leaves the
    // composition.
    val scope = rememberCoroutineScope()

    // Remember the scroll helper for this scroll state and coroutine scope.
    val tabRowCoroutineScope =
        remember(scrollState, scope) { TabRowCoroutineScope(scrollState, scope) }

    // The same scrollState drives horizontalScroll and is given to the helper, so both refer to
    // one scroll position; clipToBounds hides tabs scrolled past the row's edges.
    SubcomposeLayout(
        Modifier
            .fillMaxWidth()
            .wrapContentSize(Alignment.CenterStart)
            .horizontalScroll(scrollState)
            .selectableGroup()
            .clipToBounds(),
        TabRowLayout(
            startPadding,
            divider,
            tabContent,
            tabRowCoroutineScope,
            selectedTabPosition,
            indicatorContent,
            flags,
        )
    )
}
