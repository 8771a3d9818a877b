/*
 * A no-argument callback that hides the product through shared visibility state, then sends a
 * remove-from-cart intent.
 */
package secret

import androidx.compose.runtime.MutableState
import com.oblavan.order.quickview.intent.QuickViewIntent
import kotlin.jvm.internal.Lambda

/** Hides the product and sends a [QuickViewIntent.RemoveFromCart] to [onRemoveFromCart]. */
class QuickViewRemoveAction(
    val isProductVisible: MutableState<Boolean>,
    val onRemoveFromCart: (QuickViewIntent) -> Unit,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // Set first, so it stays false even if the handler throws.
        isProductVisible.value = false
        val cart = QuickViewIntent.RemoveFromCart(true)
        onRemoveFromCart(cart)
    }
}
