/*
 * Models the closed set of states a search list can be in: not started, first load, loaded with
 * data, API error or offline. Each state except UnInitialized carries loader and refresh flags,
 * both false by default.
 */
package com.oblavan.home.search.intent

import com.oblavan.capabilities.presentation.model.ApiErrorModel
import com.oblavan.capabilities.presentation.model.OfflineErrorModel
import com.oblavan.common.model.search.SearchDataModel

sealed class SearchListViewStates {

    data class LoadedData(
        val showLoader: Boolean = false,
        val isRefreshing: Boolean = false,
        val data: SearchDataModel
    ) : SearchListViewStates()

    data object UnInitialized : SearchListViewStates()

    data class InitialLoading(
        val showLoader: Boolean = false,
        val isRefreshing: Boolean = false
    ) : SearchListViewStates()

    data class Error(
        val showLoader: Boolean = false,
        val isRefreshing: Boolean = false,
        var apiErrorContentModel: ApiErrorModel = ApiErrorModel.emptyValue,
    ) : SearchListViewStates()

    /**
     * Unlike Error, the offline model has no default and must always be passed in.
     */
    data class Offline(
        val showLoader: Boolean = false,
        val isRefreshing: Boolean = false,
        var offlineErrorModel: OfflineErrorModel
    ) : SearchListViewStates()
}
