package com.oblavan.home.intent

import com.oblavan.capabilities.presentation.model.ApiErrorModel
import com.oblavan.capabilities.presentation.model.OfflineErrorModel
import com.oblavan.home.models.HomeDataModel

/**
 * The states of the home screen. Sealed, so a `when` over them can be exhaustive;
 * HomeScreenDestination draws the shimmer for InitialLoading and the dashboard for LoadedData.
 */
sealed class HomeViewStates {
    /**
     * The first load: data carries the home metadata the shimmer is laid out from.
     */
    data class InitialLoading(
        val showLoader: Boolean = false,
        val data: HomeDataModel = HomeDataModel(),
    ) : HomeViewStates()

    /**
     * The dashboard with its data; isMockDataEnabled stays null unless a caller sets it.
     */
    data class LoadedData(
        val showLoader: Boolean = false,
        val isRefreshing: Boolean = false,
        val isMockDataEnabled: Boolean? = null,
        val data: HomeDataModel,
    ) : HomeViewStates()

    data class Error(
        val showLoader: Boolean = false,
        val apiErrorContentModel: ApiErrorModel = ApiErrorModel.emptyValue,
    ) : HomeViewStates()

    /**
     * Single shared instance carrying no data; the destination asks for the first load while it
     * is shown.
     */
    object UnInitialized : HomeViewStates()

    data class Offline(
        val showLoader: Boolean = false,
        val offlineErrorModel: OfflineErrorModel = OfflineErrorModel.emptyValue,
    ) : HomeViewStates()
}
