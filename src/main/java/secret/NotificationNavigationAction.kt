/*
 * A no-argument action that requests navigation to the notification screen, then clears the shared
 * unread-notification flag.
 */
package secret

import com.oblavan.capabilities.util.CommonUtils
import com.oblavan.home.search.intent.SearchLandingIntent

class NotificationNavigationAction(private val onNavigate: (SearchLandingIntent)->kotlin.Unit) : Function0<kotlin.Unit> {
    override fun invoke() {
        onNavigate(SearchLandingIntent.NavigateToNotificationScreen)
        CommonUtils.isNotificationUnread.value = false
    }
}
