/*
 * Composable callable that draws a toolbar icon button. Its click handler is a ClearFocusAction
 * built from the stored focus manager and back callback. Its content is AppToolBarBackContent2,
 * which receives every constructor value.
 */
package secret

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.semantics.semantics

internal class AppToolBarBackLambda(
    private val contentKey: Int,
    private val focusManager: FocusManager,
    private val onBack: () -> Unit,
    private val enabled: Boolean,
    private val showIcon: Boolean,
    private val tinted: Boolean,
) {
    @Composable
    operator fun invoke() {
        IconButton(
            modifier = Modifier.semantics(properties = HamburgerMenuSemantics),
            onClick = ClearFocusAction(focusManager, onBack, 0),
        ) {
            AppToolBarBackContent2(enabled, showIcon, tinted, contentKey, focusManager, onBack)
        }
    }
}
