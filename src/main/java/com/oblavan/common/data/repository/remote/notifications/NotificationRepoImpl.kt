/*
 * Fulfils NotificationRepo by wrapping the data source's getNotifications call in a suspend
 * lambda. It passes that lambda and the Context to makeSafeApiCall and returns the flow the helper
 * builds.
 */
package com.oblavan.common.data.repository.remote.notifications

import android.content.Context
import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.network.rest.helpers.makeSafeApiCall
import com.oblavan.common.data.network.CommonRemoteDataSource
import com.oblavan.common.model.notifications.GetNotificationsRequest
import com.oblavan.common.model.notifications.NotificationResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class NotificationRepoImpl @Inject constructor(
    private val context: Context,
    val remoteDataSource: CommonRemoteDataSource
) : NotificationRepo {
    override suspend fun getNotifications(request: GetNotificationsRequest): Flow<Resource<NotificationResponse>> {
        // Wrapping the call defers it, so the request object is captured now but sent only when
        // makeSafeApiCall runs the lambda.
        val fetchNotifications =
            suspend { remoteDataSource.getNotifications(request) }

        return makeSafeApiCall(
            context, fetchNotifications
        )
    }
}
