/*
 * Models the terms-and-conditions screen as a closed set of states that a `when` can match
 * exhaustively. Every variant except `UnInitialized` carries `showLoader` and `isRefreshing`
 * flags, which default to false. The error and offline variants also carry their error model.
 */
package com.oblavan.home.termsandconditions.intent

import com.oblavan.capabilities.presentation.model.ApiErrorModel
import com.oblavan.capabilities.presentation.model.OfflineErrorModel
import com.oblavan.home.termsandconditions.model.TermsAndConditionsScreenDataModel

sealed class TermsAndConditionsViewStates {
    /**
     * Carries no flags or data, so all instances are equal.
     */
    data object UnInitialized : TermsAndConditionsViewStates()
    /**
     * `data` has no default, so a loaded state cannot be built without screen content.
     */
    data class LoadedData(
        val showLoader: Boolean = false,
        val isRefreshing: Boolean = false,
        val data: TermsAndConditionsScreenDataModel,

        ) : TermsAndConditionsViewStates()

    /**
     * When no model is passed, `apiErrorContentModel` falls back to `ApiErrorModel.emptyValue`.
     */
    data class Error(
        val showLoader: Boolean = false,
        val isRefreshing: Boolean = false,
        var apiErrorContentModel: ApiErrorModel = ApiErrorModel.emptyValue,
    ) : TermsAndConditionsViewStates()

    /**
     * Carries only the two flags and no content or error model.
     */
    data class InitialLoading(
        val showLoader: Boolean = false,
        val isRefreshing: Boolean = false,
    ) : TermsAndConditionsViewStates()

    /**
     * Unlike `Error`, its error model has no default and must be supplied.
     */
    data class Offline(
        val showLoader: Boolean = false,
        val isRefreshing: Boolean = false,
        var offlineErrorModel: OfflineErrorModel
    ) : TermsAndConditionsViewStates()
}
