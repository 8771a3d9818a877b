/*
 * Wraps the current notification screen state so it can serve as the screen's ViewState.
 */
package com.oblavan.notification.intents

import com.oblavan.core.base.ViewState

data class NotificationViewState(var notificationViewState: NotificationViewStates) : ViewState
