/*
 * A composable lambda that renders a scrollable tab row from stored arguments. It uses the
 * Material implementation for variant 0 and the Material 3 one for any other variant. The same
 * arguments are passed positionally and unchanged to both, so their order must match each
 * library's parameter order.
 */
package secret

import androidx.compose.material.ScrollableTabRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.material3.ScrollableTabRow as Material3ScrollableTabRow

internal class ScrollableTabRowLambda(
    private val selectedTabIndex: Int,
    private val modifier: Modifier,
    private val containerColor: Color,
    private val contentColor: Color,
    private val edgePadding: Dp,
    private val indicator: @Composable() (List<*>) -> Unit,
    private val divider: @Composable() () -> Unit,
    private val tabs: @Composable() () -> Unit,
    private val variant: Int
) : @Composable() () -> Unit {
    @Composable()
    override fun invoke() {
        // variant is fixed at construction, so a given instance always renders the same library's
        // tab row.
        when (variant) {
            0 -> ScrollableTabRow(
                selectedTabIndex,
                modifier,
                containerColor,
                contentColor,
                edgePadding,
                indicator,
                divider,
                tabs
            )

            else -> Material3ScrollableTabRow(
                selectedTabIndex,
                modifier,
                containerColor,
                contentColor,
                edgePadding,
                indicator,
                divider,
                tabs
            )
        }
    }
}
