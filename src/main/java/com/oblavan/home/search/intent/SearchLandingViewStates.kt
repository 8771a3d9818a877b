/*
 * Models the search landing screen's states as a closed set, so a when over them can be
 * exhaustive; every case except UnInitialized carries showLoader and isRefreshing, and the loaded
 * and failure cases add the model to show.
 */
package com.oblavan.home.search.intent

import com.oblavan.capabilities.presentation.model.ApiErrorModel
import com.oblavan.capabilities.presentation.model.OfflineErrorModel
import com.oblavan.common.model.search.SLPArgumentDataModel
import com.oblavan.common.model.search.SearchLandingDataModel

sealed class SearchLandingViewStates {
    data object UnInitialized : SearchLandingViewStates()

    data class InitialLoading(
        val showLoader: Boolean = false,
        val isRefreshing: Boolean = false
    ) : SearchLandingViewStates()


    data class LoadedData(
        val showLoader:Boolean = false,
        val isRefreshing: Boolean = false,
        var isSLPScreenTrackSent: Boolean = false,
        val data: SearchLandingDataModel,
        val searchData : SLPArgumentDataModel
    ) : SearchLandingViewStates()

    data class LoadedDataMiniSLP(
        val showLoader:Boolean = false,
        val isRefreshing: Boolean = false,
        var isMiniSLPScreenTrackSent: Boolean = false,
        val data: SearchLandingDataModel
    ) : SearchLandingViewStates()

    data class Error(
        val showLoader: Boolean=false,
        val isRefreshing: Boolean=false,
        var apiErrorContentModel: ApiErrorModel = ApiErrorModel.emptyValue
    ) : SearchLandingViewStates()

    data class Offline(
        val showLoader: Boolean=false,
        val isRefreshing: Boolean=false,
        var offlineErrorModel: OfflineErrorModel,
    ) : SearchLandingViewStates()

}
