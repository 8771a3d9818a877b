/*
 * Builds a GetNotificationsRequest and hands it on. The unread check uses a fixed request and runs
 * the checker on the IO dispatcher with this instance. The list fetch derives its request from
 * flags in consultoraUtils and relays the repository's flow.
 */
package com.oblavan.common.usecase.notifications

import com.oblavan.capabilities.database.repo.notifications.NotificationsDataLocalRepo
import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.capabilities.util.ConsultoraUtils
import com.oblavan.common.data.repository.remote.notifications.NotificationRepo
import com.oblavan.common.model.notifications.GetNotificationsRequest
import com.oblavan.common.model.notifications.NotificationResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.withContext
import secret.UnreadNotificationsChecker

class NotificationsUseCaseImpl @Inject constructor(
    val notificationRepo: NotificationRepo,
    val notificationsDataLocalRepo: NotificationsDataLocalRepo,
    private val consultoraUtils: ConsultoraUtils,
) : NotificationsUseCase {

    override suspend fun checkUnreadNotification(): Boolean {
        // Both arguments are fixed, so this check ignores the flags that getNotifications reads
        // from consultoraUtils.
        val request = GetNotificationsRequest(1, true)
        return withContext(Dispatchers.IO) {
            // The fetch finishes before the unread count is compared; a failed fetch reports false.
            UnreadNotificationsChecker(this@NotificationsUseCaseImpl, request)()
        }
    }

    override suspend fun getNotifications(): Flow<Resource<NotificationResponse>> {
        val request = GetNotificationsRequest(
            if (consultoraUtils.lockIndicatorCDR == true) 1 else 0,
            CommonExtensions.getValueOrFalse(consultoraUtils.hasOnlinePayment),
        )
        // Each resource is re-emitted once and unchanged, so callers see the repository's sequence
        // as it is.
        return notificationRepo.getNotifications(request).transform { resource ->
            emit(resource)
        }
    }

}
