package com.oblavan.onboarding.forgotpassword.intents

import com.oblavan.onboarding.forgotpassword.models.ForgotPasswordScreenDataModel
import com.oblavan.onboarding.forgotpassword.models.OfflineScreenDataModel

/**
 * Every state except UnInitialized has its own showLoader and isRefreshing flags, both false by
 * default. Moving between states therefore resets them unless they are passed again.
 */
sealed class ForgotPasswordViewStates {

    /**
     * Default or initial state
     */
    data object UnInitialized : ForgotPasswordViewStates()

    /**
     * Page data is available
     */
    data class LoadedData(
            val showLoader: Boolean = false,
            val isRefreshing: Boolean = false,
            val data: ForgotPasswordScreenDataModel
    ) :
            ForgotPasswordViewStates()

    /**
     * Is data loading for the first time
     */
    data class InitialLoading(
            val showLoader: Boolean = false,
            val isRefreshing: Boolean = false
    ) :
        ForgotPasswordViewStates()

    /**
     * for offline data if any
     */
    data class Offline(
        val showLoader: Boolean = false,
        val isRefreshing: Boolean = false,
        var offlineContentModel: OfflineScreenDataModel
    ) : ForgotPasswordViewStates()
}
