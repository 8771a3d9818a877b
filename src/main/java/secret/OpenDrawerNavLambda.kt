package secret

import com.oblavan.payment.history.intent.PaymentHistoryNavEffect

object OpenDrawerNavLambda : () -> Any {
    override fun invoke(): Any {
        // Every call returns the same OpenDrawer instance; nothing is captured.
        return PaymentHistoryNavEffect.OpenDrawer
    }
}
