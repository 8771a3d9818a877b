/*
 * Draws a tab row from the stored arguments. It uses the Material TabRow when variant is 0 and the
 * Material 3 TabRow for any other value.
 */
package secret

import androidx.compose.material.TabPosition
import androidx.compose.material.TabRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

internal class TabRowLambda(
    private val selectedTabIndex: Int,
    private val modifier: Modifier,
    private val containerColor: Color,
    private val contentColor: Color,
    private val indicator: Any?,
    private val divider: @Composable () -> Unit,
    private val tabs: @Composable () -> Unit,
    private val variant: Int
) {
    @Composable
    fun invoke() {
        // Each branch casts the untyped indicator to the indicator lambda type of the chosen
        // library, so callers must pass a lambda that takes that library's TabPosition list.
        when (variant) {
            0 -> TabRow(selectedTabIndex, modifier, containerColor, contentColor,
                indicator as @Composable (List<TabPosition>) -> Unit,
                divider, tabs)
            else -> androidx.compose.material3.TabRow(selectedTabIndex, modifier, containerColor, contentColor,
                indicator as @Composable (List<androidx.compose.material3.TabPosition>) -> Unit,
                divider, tabs)
        }
    }
}
