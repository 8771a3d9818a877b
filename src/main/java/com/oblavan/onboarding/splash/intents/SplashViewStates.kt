package com.oblavan.onboarding.splash.intents

import com.oblavan.capabilities.presentation.model.ApiErrorModel
import com.oblavan.capabilities.presentation.model.OfflineErrorModel

/**
 * The splash screen's states. The splash has no page data of its own: LoadedData only says the
 * logo may be shown and the session checked.
 */
sealed class SplashViewStates {

    /**
     * Default or initial state
     */
    data object UnInitialized : SplashViewStates()

    /**
     * Is data loading for the first time
     */
    data class InitialLoading(
        val showLoader: Boolean = false,
        val isRefreshing: Boolean = false
    ) : SplashViewStates()

    /**
     * The splash can be shown
     */
    data class LoadedData(
        val showLoader: Boolean = false,
        val isRefreshing: Boolean = false
    ) : SplashViewStates()

    /**
     * Without an explicit model, the error carries ApiErrorModel.emptyValue.
     */
    data class Error(
        val showLoader: Boolean = false,
        val isRefreshing: Boolean = false,
        var apiErrorContentModel: ApiErrorModel = ApiErrorModel.emptyValue,
    ) : SplashViewStates()

    /**
     * Unlike Error, the offline model has no default and must be passed.
     */
    data class Offline(
        val showLoader: Boolean = false,
        val isRefreshing: Boolean = false,
        var offlineErrorModel: OfflineErrorModel,
    ) : SplashViewStates()
}
