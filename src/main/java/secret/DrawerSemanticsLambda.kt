/*
 * Builds accessibility semantics for a navigation drawer. It sets the pane title and, only while
 * the drawer is open, adds a dismiss action backed by DrawerActionLambda.
 */
package secret

import androidx.compose.material3.DrawerState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.dismiss
import androidx.compose.ui.semantics.paneTitle
import kotlinx.coroutines.CoroutineScope

class DrawerSemanticsLambda(
    val paneTitle: String,
    val drawerState: DrawerState,
    val scope: CoroutineScope,
    val type: Int
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // Both branches set the same properties and differ only in the variant passed to
        // DrawerActionLambda: type 0 passes 0, and any other type passes 1.
        when (type) {
            0 -> {
                receiver.paneTitle = paneTitle
                // A closed drawer gets no dismiss action.
                if (drawerState.isOpen) {
                    receiver.dismiss(action = DrawerActionLambda(drawerState, scope, 0))
                }
            }
            else -> {
                receiver.paneTitle = paneTitle
                if (drawerState.isOpen) {
                    receiver.dismiss(action = DrawerActionLambda(drawerState, scope, 1))
                }
            }
        }
    }
}
