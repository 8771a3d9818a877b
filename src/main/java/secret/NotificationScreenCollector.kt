/*
 * Opens the notification screen: it records the analytics section, requests the screen data, then
 * collects the flow into a NavigationCollector.
 */
package secret

import androidx.navigation.NavController
import com.oblavan.capabilities.analytics.AnalyticsSections
import com.oblavan.capabilities.util.AnalyticsSectionStack
import com.oblavan.notification.intents.NotificationIntent
import com.oblavan.notification.viewmodels.NotificationViewModel
import kotlinx.coroutines.flow.Flow

suspend fun (NotificationViewModel).notificationScreenCollector(flow: Flow<Any?>, navController: NavController) {
    AnalyticsSectionStack.addIfNotLast(AnalyticsSections.Screen.Notifications())
    performAction(NotificationIntent.FetchNotificationScreenData)
    // collect does not return until the flow completes or the coroutine is cancelled.
    flow.collect(NavigationCollector(navController, 11))
}
