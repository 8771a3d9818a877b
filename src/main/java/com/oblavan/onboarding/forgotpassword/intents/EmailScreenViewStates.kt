/*
 * Models the email screen as one of four states: uninitialized, initial loading, loaded with
 * screen data, or offline with fallback content. The last three carry loader and refresh flags
 * that default to false.
 */
package com.oblavan.onboarding.forgotpassword.intents

import com.oblavan.onboarding.forgotpassword.models.EmailScreenDataModel
import com.oblavan.onboarding.forgotpassword.models.OfflineScreenDataModel

sealed class EmailScreenViewStates {
    data object UnInitialized : EmailScreenViewStates()
    data class InitialLoading(
        val showLoader: Boolean = false,
        val isRefreshing: Boolean = false
    ) : EmailScreenViewStates()

    data class LoadedData(
        val showLoader: Boolean = false,
        val isRefreshing: Boolean = false,
        val data: EmailScreenDataModel
    ) : EmailScreenViewStates()

    /**
     * offlineContentModel is a var, so it can be reassigned after construction, unlike the other
     * fields.
     */
    data class Offline(
        val showLoader: Boolean = false,
        val isRefreshing: Boolean = false,
        var offlineContentModel: OfflineScreenDataModel
    ) : EmailScreenViewStates()
}
