/*
 * Declares the notification operations: a suspend unread check and a flow of notification fetch
 * results wrapped in Resource.
 */
package com.oblavan.common.usecase.notifications

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.common.model.notifications.NotificationResponse
import kotlinx.coroutines.flow.Flow

interface NotificationsUseCase {
    suspend fun checkUnreadNotification(): Boolean

    suspend fun getNotifications(): Flow<Resource<NotificationResponse>>
}
