/*
 * Models each state of the troubleshoot screen as one case of a sealed hierarchy, so a `when` over
 * it can be exhaustive. All cases except UnInitialized carry showLoader and isRefreshing flags,
 * both false by default.
 */
package com.oblavan.home.troubleshoot.intent

import com.oblavan.capabilities.presentation.model.ApiErrorModel
import com.oblavan.capabilities.presentation.model.OfflineErrorModel
import com.oblavan.home.troubleshoot.model.TroubleshootDataModel

sealed class TroubleshootViewStates {
    data object UnInitialized : TroubleshootViewStates()

    data class InitialLoading(
        val showLoader: Boolean = false, val isRefreshing: Boolean = false
    ) : TroubleshootViewStates()

    data class LoadedData(
        val showLoader: Boolean = false,
        val isRefreshing: Boolean = false,
        val data: TroubleshootDataModel
    ) : TroubleshootViewStates()

    /**
     * The error model defaults to ApiErrorModel.emptyValue when none is passed.
     */
    data class Error(
        val showLoader: Boolean = false,
        val isRefreshing: Boolean = false,
        val apiErrorContentModel: ApiErrorModel = ApiErrorModel.emptyValue
    ) : TroubleshootViewStates()

    data class Offline(
        val showLoader: Boolean = false, val isRefreshing: Boolean = false,
        val offlineErrorModel: OfflineErrorModel
    ) : TroubleshootViewStates()

}
