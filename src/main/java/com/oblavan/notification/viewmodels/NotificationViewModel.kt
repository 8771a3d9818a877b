/*
 * Drives the notification screen: an intent either sends a back-navigation effect or starts
 * collecting the notifications flow from NotificationsUseCase. Each emitted Resource updates the
 * loader flag in screenDataModel and pushes a new view state through
 * NotificationScreenDataReducer. On success the list is also handed to insertNotificationsLambda
 * in a separate coroutine, stored in the model, and loadNotifications is called. screenDataModel
 * is the state every step shares, and each update replaces it with a copy, so earlier fields
 * survive later changes.
 */
package com.oblavan.notification.viewmodels

import androidx.lifecycle.viewModelScope
import com.oblavan.capabilities.analytics.AnalyticsWrapper
import com.oblavan.common.model.notifications.Notification
import com.oblavan.capabilities.database.repo.notifications.NotificationsDataLocalRepo
import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.common.usecase.notifications.NotificationsUseCase
import com.oblavan.core.base.BaseViewModel
import com.oblavan.notification.intents.NotificationIntent
import com.oblavan.notification.intents.NotificationNavEffect
import com.oblavan.notification.intents.NotificationViewState
import com.oblavan.notification.intents.NotificationViewStates
import com.oblavan.notification.models.NotificationScreenDataModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import secret.NotificationLoadingStateReducer
import secret.NotificationScreenDataReducer
import secret.OpenPreviousScreenNavEffect
import secret.insertNotificationsLambda
import secret.loadNotifications

@HiltViewModel
class NotificationViewModel @Inject constructor(
    val notificationsUseCase: NotificationsUseCase,
    private val analyticsWrapper: AnalyticsWrapper,
    val notificationsDataLocalRepo: NotificationsDataLocalRepo
) : BaseViewModel<NotificationIntent, NotificationViewState, NotificationNavEffect>() {

    /**
     * Replaced with copies rather than mutated, so a loader change keeps the last notification
     * list and a list change keeps the loader flag.
     */
    var screenDataModel = NotificationScreenDataModel()

    /**
     * The screen stays UnInitialized until an intent leads to a new state being emitted.
     */
    override fun createInitialState(): NotificationViewState = NotificationViewState(
            notificationViewState = NotificationViewStates.UnInitialized
    )

    override fun handleIntent(intent: NotificationIntent) {
        when (intent) {
            is NotificationIntent.NavigateToPreviousScreen -> {
                sendNavEffect(OpenPreviousScreenNavEffect)
            }

            is NotificationIntent.FetchNotificationScreenData -> {
                // Each such intent launches a new collection, so two intents give two collectors
                // that both update screenDataModel.
                getNotificationData()
            }
        }
    }

    private fun getNotificationData() {
        viewModelScope.launch {
            // NONE and ERROR only hide the loader and leave the list unchanged, so the screen
            // keeps whatever data the model already holds.
            notificationsUseCase.getNotifications().collect { resource ->
                when (resource.status) {
                    Resource.Status.SUCCESS -> {
                        displayLoader(false)
                        // A null payload at either level becomes an empty list, so data = null
                        // gives listOf() and the insert and model update still run.
                        val notifications = resource.data?.data.orEmpty()
                        // Runs in its own coroutine, so the steps below do not wait for the insert
                        // to finish.
                        addNotificationsToDB(notifications)
                        // The stored push messages join the web inbox, which is then rendered.
                        screenDataModel = screenDataModel.copy(notificationData = notifications)
                        loadNotifications()
                    }

                    Resource.Status.NONE -> {
                        displayLoader(false)
                    }

                    Resource.Status.ERROR -> {
                        displayLoader(false)
                    }

                    Resource.Status.LOADING -> {
                        displayLoader(true)
                    }
                }
            }
        }
    }

    private fun addNotificationsToDB(notifications: List<Notification>) {
        viewModelScope.launch {
            insertNotificationsLambda(notifications)
        }
    }

    // Stores the loader flag in the screen model and re-renders the screen with it
    private fun displayLoader(isLoading: Boolean) {
        screenDataModel = screenDataModel.copy(isLoaderVisible = isLoading)
        emitViewState(NotificationScreenDataReducer(screenDataModel))
    }

    fun renderNotificationScreen(dataModel: NotificationScreenDataModel) {
        emitViewState(NotificationScreenDataReducer(dataModel))
    }

    fun emitLoading() {
        emitViewState(NotificationLoadingStateReducer)
    }

    fun triggerScreenViewEvent() {
        // Sent only when a caller invokes this method; handleIntent never reports it.
        analyticsWrapper.trackScreenView(
                "NotificationsScreen"
        )
    }
}
