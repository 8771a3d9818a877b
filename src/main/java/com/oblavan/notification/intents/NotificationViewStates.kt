/*
 * Models the notification screen as four states: not initialized, initial loading, offline with
 * its own content model, and loaded with screen data. The nested NotificationViewState wraps one
 * of these as a ViewState, like the top-level class of the same name.
 */
package com.oblavan.notification.intents

import com.oblavan.core.base.ViewState
import com.oblavan.notification.models.NotificationScreenDataModel
import com.oblavan.notification.models.OfflineScreenDataModel

sealed class NotificationViewStates {

    data class NotificationViewState(var notificationViewState: NotificationViewStates) : ViewState

    data object UnInitialized : NotificationViewStates()

    data class InitialLoading(
        val showLoader: Boolean = false, val isRefreshing: Boolean
        = false,
    ) : NotificationViewStates()

    data class Offline(
        val showLoader: Boolean = false, val isRefreshing: Boolean
        = false, var offlineContentModel: OfflineScreenDataModel,
    ) : NotificationViewStates()

    data class LoadedData(
        val data: NotificationScreenDataModel,
        ) : NotificationViewStates()

}
