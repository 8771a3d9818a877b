package secret

import com.oblavan.order.intents.OrderIntent

internal class RemindMeOfferAction11(private val onIntentChange: (OrderIntent) -> Unit) :
    Function0<Unit> {
    override fun invoke() {
        val onIntentChange1 = onIntentChange
        val intent =
            OrderIntent.UpdateRemindMeThisOffer(null, false)
        onIntentChange1(intent)
    }
}
