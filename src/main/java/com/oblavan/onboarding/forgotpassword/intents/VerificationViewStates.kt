/*
 * Lists the verification screen's states: uninitialized, initial loading, offline content or
 * loaded data; each state except UnInitialized carries loader and refresh flags that default to
 * false.
 */
package com.oblavan.onboarding.forgotpassword.intents

import com.oblavan.onboarding.forgotpassword.models.OfflineScreenDataModel
import com.oblavan.onboarding.forgotpassword.models.VerificationScreenDataModel

sealed class VerificationViewStates{
    data object UnInitialized : VerificationViewStates()
    /**
     * Only offlineContentModel is a var; the two flags are read-only.
     */
    data class Offline (val showLoader : Boolean = false,
                        val isRefreshing : Boolean = false,

                        var offlineContentModel: OfflineScreenDataModel) : VerificationViewStates()

    data class LoadedData(val showLoader: Boolean = false,
                          val isRefreshing: Boolean = false,
                          val data: VerificationScreenDataModel
    ) : VerificationViewStates()
    /**
     * Holds no screen model, only the two flags.
     */
    data class InitialLoading(val showLoader: Boolean = false,
                              val isRefreshing : Boolean = false)
        : VerificationViewStates()
    
}
