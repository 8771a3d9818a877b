package secret

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.TabPosition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.SubcomposeLayout

/**
 * Synthetic class representing the @Composable lambda content for TabRow's SubcomposeLayout.
 */
class TabRowContentLambda(val selectedIndex: Int, val tabsContent: (@Composable () -> Unit), val dividerContent: (@Composable () -> Unit), val indicatorContent: (@Composable (List<TabPosition>) -> Unit)): @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // SubcomposeLayout measures tabs, divider and indicator in separate slots; the policy is
        // kept until the selected index or a content lambda changes.
        return SubcomposeLayout(
            Modifier.fillMaxWidth(),
            remember(selectedIndex, tabsContent, dividerContent, indicatorContent) {
                TabRowMeasurePolicy(selectedIndex, tabsContent, dividerContent, indicatorContent)
            }
        )
    }

}
