/*
 * A dismiss callback that first sets the state to false, then sends a RemoveFromCart intent
 * through onIntent.
 */
package secret

import androidx.compose.runtime.MutableState
import com.oblavan.order.quickview.intent.QuickViewIntent

public class QuickViewDismissAction(
    val state: MutableState<Boolean>,
    val onIntent: (QuickViewIntent) -> Unit,
) : () -> Unit {

    override fun invoke() {
        state.value = false
        onIntent(QuickViewIntent.RemoveFromCart())
    }
}
