/*
 * Reports whether unread notifications exist by taking the first successful remote result,
 * collecting its process ids and comparing their number with the local unread count.
 */
package secret

import com.oblavan.common.model.notifications.GetNotificationsRequest
import com.oblavan.common.usecase.notifications.NotificationsUseCaseImpl
import kotlinx.coroutines.flow.firstOrNull

class UnreadNotificationsChecker(
    private val notificationsUseCase: NotificationsUseCaseImpl,
    private val getNotificationsRequest: GetNotificationsRequest,
) {
    suspend operator fun invoke(): Boolean {
        return notificationsUseCase.notificationRepo.getNotifications(request = getNotificationsRequest)
            .firstOrNull(predicate = { ResourceSuccessCheck()(it) })?.data?.let {
                it.data?.let { allNotif ->
                    val notificationsIds = allNotif.mapNotNull { notification -> notification.processId }
                    if (notificationsIds.isEmpty())
                        return false
                    val count =
                        notificationsUseCase.notificationsDataLocalRepo.getUnreadNotificationCount(
                            processIds = notificationsIds
                        ).firstOrNull()
                    // True whenever the count differs from the id count, including when the count
                    // flow emits nothing; for example 3 ids with a count of 3 gives false.
                    count != notificationsIds.size
                }
            } ?: false
    }
}
