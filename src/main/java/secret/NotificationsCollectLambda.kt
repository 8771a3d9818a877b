/*
 * Suspends while collecting the use case's notifications flow, handing each emission to a
 * NotificationsCollector built on the same view model.
 */
package secret

import com.oblavan.notification.viewmodels.NotificationViewModel

class NotificationsCollectLambda(
    private val viewModel: NotificationViewModel
) {
    suspend operator fun invoke() {
        viewModel.notificationsUseCase.getNotifications().collect(NotificationsCollector(viewModel));
    }
}
