/*
 * A composable wrapper that picks a layout by variant: 0 lays out a permanent navigation drawer
 * next to the content, and any other value passes the modifier and both slots to SubcomposeLayout.
 */
package secret

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.PermanentNavigationDrawer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.SubcomposeLayout

@OptIn(ExperimentalMaterial3Api::class)
class ScaffoldLayoutLambda(
    private val variant: Int,
    private val modifier: Modifier,
    private val content: @Composable () -> Unit,
    private val drawerContent: @Composable () -> Unit
) {
    @Composable
    operator fun invoke() {
        // Only the exact value 0 shows the permanent drawer, so values such as 1 or -1 both take
        // the else branch.
        if (variant == 0) {
            PermanentNavigationDrawer(drawerContent, modifier, content)
        } else {
            SubcomposeLayout(modifier, content, drawerContent)
        }
    }
}
