/*
 * Lays out a horizontally scrolling tab row. It keeps the scroll position and a coroutine scope
 * across recompositions and hands measuring to a subcompose measure policy.
 */
package secret

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material3.TabPosition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.layout.SubcomposeLayout

@Composable
internal fun ScrollableTabRowContent(edgePadding: Float,
                                     tabs: @Composable () -> Unit, divider: @Composable () -> Unit,
                                     selectedIndex: Int,
                                     indicator: @Composable (List<TabPosition>) -> Unit,
                                     changedFlags: Int) {
    val scrollState = rememberScrollState()
    val coroutineScope = rememberCoroutineScope()
    // Keyed on both values, so TabInfo is rebuilt only when the scroll state or the scope object
    // changes.
    val tabInfo = remember(scrollState, coroutineScope) {
        TabInfo(scrollState, coroutineScope)
    }
    // Modifier order matters: the row fills the width, narrower content sits at the start, wider
    // content scrolls, and clipping hides tabs scrolled out of view; selectableGroup marks the
    // tabs as one group for accessibility.
    SubcomposeLayout(
        Modifier
            .fillMaxWidth()
            .wrapContentSize(Alignment.CenterStart)
            .horizontalScroll(scrollState)
            .selectableGroup()
            .clipToBounds(),
        TabRowSubcomposeMeasurePolicy(
            edgePadding, tabs, divider, tabInfo, selectedIndex, indicator, changedFlags,
        )
    )
}
