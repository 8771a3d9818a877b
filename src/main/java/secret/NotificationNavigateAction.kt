/*
 * When invoked as a no-argument callback, navigates to the notification destination and then
 * clears the shared unread flag, in that order.
 */
package secret

import androidx.navigation.NavController
import com.oblavan.capabilities.presentation.navigation.Destinations
import com.oblavan.capabilities.util.CommonUtils

internal class NotificationNavigateAction(
    private val navController: NavController
) : () -> Unit {

        override fun invoke() {
            navController.navigate(Destinations.NotificationDestination.route)
            CommonUtils.isNotificationUnread.value = false
        }
    }
