/*
 * Collects locally stored notifications, then renders the screen from the view model's screen
 * data.
 */
package secret

import com.oblavan.notification.viewmodels.NotificationViewModel

internal suspend inline fun NotificationViewModel.loadNotifications() {
    notificationsDataLocalRepo.fetchNotificationsDataFromLocalDB()
        .collect(NotificationFlowCollector(this, 12))

    // Runs only once collect returns, which happens when the local flow completes.
    renderNotificationScreen(screenDataModel)
}
