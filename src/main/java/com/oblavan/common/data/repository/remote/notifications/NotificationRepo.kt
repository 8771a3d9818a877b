/*
 * Declares the contract for fetching notifications for a GetNotificationsRequest. The result is a
 * flow of Resource values wrapping a NotificationResponse.
 */
package com.oblavan.common.data.repository.remote.notifications

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.common.model.notifications.GetNotificationsRequest
import com.oblavan.common.model.notifications.NotificationResponse
import kotlinx.coroutines.flow.Flow

interface NotificationRepo {
    suspend fun getNotifications(request: GetNotificationsRequest): Flow<Resource<NotificationResponse>>
}
