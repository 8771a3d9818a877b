package com.oblavan.home.view.profile.intents

import com.oblavan.capabilities.presentation.model.ApiErrorModel
import com.oblavan.capabilities.presentation.model.OfflineErrorModel
import com.oblavan.home.view.profile.model.UpdateEmailScreenDataModel

/**
 * This sealed class represents different state of Update Email Screen.
 */
sealed class UpdateEmailViewStates {

    /**
     * View State with default values.
     */
    data object UnInitialized : UpdateEmailViewStates() {
        override fun toString(): String {
            return "UnInitialized"
        }
    }

    /**
     * Both flags default to false, so InitialLoading() alone shows no loader.
     */
    data class InitialLoading(
        val showLoader: Boolean = false, val isRefreshing: Boolean = false
    ) : UpdateEmailViewStates()

    /**
     * With no argument the error model is the empty value from ApiErrorModel.emptyValue.
     */
    data class Error(
        val showLoader: Boolean = false,
        val isRefreshing: Boolean = false,
        val apiErrorContentModel: ApiErrorModel = ApiErrorModel.emptyValue,
    ) : UpdateEmailViewStates()

    /**
     * data has no default, so every LoadedData must carry a screen model; trackedSections starts
     * as a one-entry list holding false.
     */
    data class LoadedData(
        val showLoader: Boolean = false,
        val isRefreshing: Boolean = false,
        val trackedSections: List<Boolean> = arrayListOf<Boolean>(false),
        val data: UpdateEmailScreenDataModel,
    ) : UpdateEmailViewStates()

    data class Offline(
        val showLoader: Boolean = false,
        val isRefreshing: Boolean = false,
        val offlineErrorModel: OfflineErrorModel,
    ) : UpdateEmailViewStates()
}
