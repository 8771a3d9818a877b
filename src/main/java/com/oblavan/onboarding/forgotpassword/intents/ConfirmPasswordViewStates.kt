/*
 * Models the confirm-password screen as a closed set of states, so a when over it must handle the
 * uninitialized, loading, offline and loaded cases.
 */
package com.oblavan.onboarding.forgotpassword.intents

import com.oblavan.onboarding.forgotpassword.models.ConfirmPasswordScreenDataModel
import com.oblavan.onboarding.forgotpassword.models.OfflineScreenDataModel

sealed class ConfirmPasswordViewStates {
    data object UnInitialized : ConfirmPasswordViewStates()
    data class InitialLoading(
        val showLoader: Boolean = false,
        val isRefreshing: Boolean = false
    ) : ConfirmPasswordViewStates()

    data class Offline(
        val showLoader: Boolean = false,
        val isRefreshing: Boolean = false,
        var offlineContentModel: OfflineScreenDataModel
    ) : ConfirmPasswordViewStates()

    /**
     * Only this state carries screen data; Offline holds an offline content model instead, and
     * loader flags default to false.
     */
    data class LoadedData(
        val showLoader: Boolean = false,
        val isRefreshing: Boolean = false,
        val data: ConfirmPasswordScreenDataModel
    ) : ConfirmPasswordViewStates()
}
