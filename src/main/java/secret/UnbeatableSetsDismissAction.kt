/*
 * Dismiss action that closes the unbeatable-sets screen, and may publish to UnBeatableSetChannel
 * first, depending on kind.
 */
package secret

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController

import com.oblavan.core.interactions.unbeatablesets.UnBeatableSetChannel

class UnbeatableSetsDismissAction(
    private val selectionState: MutableState<String?>,
    private val navController: NavController,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // With kind 0, the channel gets a publish only when the current selection is already
            // "Sets Insuperables". With any other selection it just pops the back stack.
            0 -> {
                if (selectionState.value == "Sets Insuperables") {
                    UnBeatableSetChannel.publish(true)
                }
                navController.popBackStack()
            }

            else -> {
                // Any other kind forces the selection to that value, then always publishes and
                // pops.
                selectionState.value = "Sets Insuperables"
                UnBeatableSetChannel.publish(true)
                navController.popBackStack()
            }
        }
    }
}
