/*
 * Click handler that first sends the navigate-to-notifications intent and then clears the shared
 * unread-notification flag held in CommonUtils.
 */
package secret

import com.oblavan.capabilities.util.CommonUtils
import com.oblavan.home.search.intent.SearchLandingIntent

class NotificationClickHandler(private val onAction: (SearchLandingIntent) -> Unit) : () -> Unit {
    override fun invoke() {
        onAction(SearchLandingIntent.NavigateToNotificationScreen)
        CommonUtils.isNotificationUnread.value = false
    }
}
