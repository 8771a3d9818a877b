/*
 * Click handler that asks the supplied callback to navigate to the notification screen, then marks
 * notifications as read through the shared unread flag.
 */
package secret

import com.oblavan.capabilities.util.CommonUtils
import com.oblavan.offers.intents.OfferIntent

internal class NotificationClickAction2(
    private val onNavigate: (OfferIntent) -> Unit
) : () -> Unit {
    override fun invoke() {
        onNavigate(OfferIntent.NavigateToNotificationScreen)
        CommonUtils.isNotificationUnread.value = false
    }
}
