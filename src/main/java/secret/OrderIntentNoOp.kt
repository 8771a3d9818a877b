package secret

import com.oblavan.order.intents.OrderIntent

/**
 * No-op handler for order intents.
 */
internal object OrderIntentNoOp : (OrderIntent) -> Unit {
    /**
     * Accepts any order intent, ignores it and returns Unit.
     */
    override fun invoke(p1: OrderIntent) = Unit
}
