/*
 * Models the OTP screen's view states as a sealed hierarchy, so a when over OtpViewStates can be
 * exhaustive; the loading, loaded and offline states each carry loader and refresh flags that
 * default to false.
 */
package com.oblavan.onboarding.forgotpassword.intents

import com.oblavan.onboarding.forgotpassword.models.OfflineScreenDataModel
import com.oblavan.onboarding.forgotpassword.models.OtpScreenDataModel

sealed class OtpViewStates {

    data class InitialLoading(
        val showLoader: Boolean = false,
        val isRefreshing: Boolean = false,
    ) : OtpViewStates()

    data class LoadedData(
        val showLoader: Boolean = false,
        val isRefreshing: Boolean = false,
        val data: OtpScreenDataModel,
    ) : OtpViewStates()

    data class Offline(
        val showLoader: Boolean = false,
        val isRefreshing: Boolean = false,
        var offlineContentModel: OfflineScreenDataModel,
    ) : OtpViewStates()

    /**
     * This state carries no flags or data, and as a data object it is a single instance.
     */
    data object UnInitialized : OtpViewStates()
}
