/*
 * Models the confirm-email screen as one of five sealed states: uninitialized, initial loading,
 * loaded data, API error or offline. Every state except UnInitialized carries showLoader and
 * isRefreshing flags, which default to false.
 */
package com.oblavan.home.view.profile.intents

import com.oblavan.capabilities.presentation.model.ApiErrorModel
import com.oblavan.capabilities.presentation.model.OfflineErrorModel
import com.oblavan.home.view.profile.model.ConfirmEmailScreenDataModel

sealed class ConfirmEmailViewStates {
    data class InitialLoading(
        val showLoader: Boolean = false,
        val isRefreshing: Boolean = false
    ) : ConfirmEmailViewStates()

    /**
     * Each instance gets its own new trackedSections list holding one false entry by default, and
     * data is the only property here without a default.
     */
    data class LoadedData(
        val showLoader: Boolean = false,
        val isRefreshing: Boolean = false,
        val trackedSections: MutableList<Boolean> = mutableListOf(false),
        val data: ConfirmEmailScreenDataModel

    ) : ConfirmEmailViewStates()

    data class Error(
        val showLoader: Boolean = false,
        val isRefreshing: Boolean = false,
        val apiErrorContentModel: ApiErrorModel = ApiErrorModel.emptyValue,
    ) : ConfirmEmailViewStates()

    data class Offline(
        val showLoader: Boolean = false,
        val isRefreshing: Boolean = false,
        val offlineErrorModel: OfflineErrorModel
    ) : ConfirmEmailViewStates()

    data object UnInitialized : ConfirmEmailViewStates()
}
