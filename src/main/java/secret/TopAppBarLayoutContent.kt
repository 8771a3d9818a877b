/*
 * Passes every argument straight through to TopAppBarLayout without change, so callers get a thin
 * public entry point to that layout.
 */
package secret

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material3.TopAppBarLayout
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

@Composable
fun TopAppBarLayoutContent(
    modifier: Modifier,
    height: Dp,
    containerColor: Color,
    contentColor: Color,
    scrolledContainerColor: Color,
    title: @Composable () -> Unit,
    titleTextStyle: TextStyle,
    titleVerticalPadding: Dp,
    verticalArrangement: Arrangement.Vertical,
    horizontalArrangement: Arrangement.Horizontal,
    maxTitleHeight: Int,
    centerAligned: Boolean,
    navigationIcon: @Composable () -> Unit,
    actions: @Composable () -> Unit
) {
    // All 14 arguments are positional and in the callee's parameter order. Reordering either list
    // would silently mismatch values of the same type, such as the two Arrangement values, the
    // several Dp values, or the three Color values.
    TopAppBarLayout(
        modifier,
        height,
        containerColor,
        contentColor,
        scrolledContainerColor,
        title,
        titleTextStyle,
        titleVerticalPadding,
        verticalArrangement,
        horizontalArrangement,
        maxTitleHeight,
        centerAligned,
        navigationIcon,
        actions,
    )
}
