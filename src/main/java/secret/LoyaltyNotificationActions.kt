package secret

import com.oblavan.order.intents.OrderIntent

/**
 * Close action of the loyalty-program checkout card; the card shows no close button, so it does
 * nothing.
 */
internal object LoyaltyNotificationCardAction : () -> Unit {
    override fun invoke() = Unit
}

/**
 * Tap on the loyalty-program checkout card: opens the gift popup, marked as coming from the
 * notification.
 */
internal class LoyaltyNotificationClickAction(private val onIntent: (OrderIntent) -> Unit) : () -> Unit {
    override fun invoke() {
        onIntent(OrderIntent.LoyaltyProgramPopUpVisibility(fromNotification = true))
    }
}
