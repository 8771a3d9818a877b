/*
 * Holds the notification screen's load status, its notification list and whether the loader shows,
 * each with a default value.
 */
package com.oblavan.notification.models

import com.oblavan.common.model.notifications.Notification
import com.oblavan.core.utils.DataStatus
import com.oblavan.core.utils.emptyValue

data class NotificationScreenDataModel(
    val status: DataStatus = DataStatus.Empty,
    val notificationData: List<Notification>? = emptyList(),
    val isLoaderVisible: Boolean = Boolean.emptyValue()
) {
    companion object {
        /**
         * One shared instance built entirely from the constructor defaults.
         */
        val defaultValue = NotificationScreenDataModel()
    }
}
