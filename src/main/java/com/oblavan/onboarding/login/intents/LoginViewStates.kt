/*
 * Sealed set of login screen states, from UnInitialized through loading, loaded data, API error
 * and offline. Every state except UnInitialized carries showLoader and isRefreshing, both
 * defaulting to false.
 */
package com.oblavan.onboarding.login.intents

import com.oblavan.capabilities.presentation.model.ApiErrorModel
import com.oblavan.capabilities.presentation.model.OfflineErrorModel
import com.oblavan.onboarding.login.models.LoginScreenDataModel

sealed class LoginViewStates {
    data object UnInitialized : LoginViewStates()

    data class InitialLoading(
        val showLoader: Boolean = false,
        val isRefreshing: Boolean = false
    ) : LoginViewStates()

    /**
     * Only this state holds screen data, and that data is required.
     */
    data class LoadedData(
        val showLoader: Boolean = false,
        val isRefreshing: Boolean = false,
        val data: LoginScreenDataModel
    ) : LoginViewStates()

    data class Error(
        val showLoader: Boolean = false,
        val isRefreshing: Boolean = false,
        var apiErrorContentModel: ApiErrorModel = ApiErrorModel.emptyValue,
    ) : LoginViewStates()

    data class Offline(
        val showLoader: Boolean = false,
        val isRefreshing: Boolean = false,
        var offlineErrorModel: OfflineErrorModel,
    ) : LoginViewStates()
}
