/*
 * Lists the states a stock-out product screen can be in: first load, offline with its screen
 * content, loaded data, or not yet started.
 */
package com.oblavan.home.stockoutproduct.intents

import com.oblavan.core.models.OfflineScreenDataModel
import com.oblavan.home.stockoutproduct.models.StockOutProductScreenDataModel

sealed class StockOutProductViewStates {
    /**
     * Every state except UnInitialized carries showLoader and isRefreshing flags, and both default
     * to false.
     */
    data class InitialLoading(val showLoader: Boolean = false, val isRefreshing: Boolean = false) : StockOutProductViewStates()

    data class Offline(
        val showLoader: Boolean = false,
        val isRefreshing: Boolean = false,
        var offlineContentModel: OfflineScreenDataModel
    ) : StockOutProductViewStates()

    data class LoadedData(val showLoader: Boolean = false, val isRefreshing: Boolean = false, val data: StockOutProductScreenDataModel) : StockOutProductViewStates()

    data object UnInitialized : StockOutProductViewStates()
}
