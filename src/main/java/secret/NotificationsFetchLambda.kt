/*
 * Suspends on the repository's remote data source to fetch notifications for the given request.
 */
package secret

import com.oblavan.common.data.repository.remote.notifications.NotificationRepoImpl
import com.oblavan.common.model.notifications.GetNotificationsRequest

private suspend fun NotificationsFetchLambda(context: NotificationRepoImpl, request: GetNotificationsRequest) =
    context.remoteDataSource.getNotifications(request)
