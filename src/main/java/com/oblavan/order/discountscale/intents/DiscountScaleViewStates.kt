/*
 * Lists the discount scale screen states: not yet started, first load, loaded data, or an offline
 * view. Every state except UnInitialized carries its own loader and refresh flags.
 */
package com.oblavan.order.discountscale.intents

import com.oblavan.order.discountscale.models.DiscountScaleScreenDataModel
import com.oblavan.order.models.OfflineScreenDataModel

sealed class DiscountScaleViewStates {
    data object UnInitialized : DiscountScaleViewStates()

    data class InitialLoading(
        val showLoader: Boolean = false,
        val isRefreshing: Boolean = false
    ) : DiscountScaleViewStates()

    data class LoadedData(
        val showLoader: Boolean = false,
        val isRefreshing: Boolean = false,
        val data: DiscountScaleScreenDataModel
    ) : DiscountScaleViewStates()

    /**
     * offlineContentModel is a var, so it can be replaced without building a new Offline state.
     */
    data class Offline(
        val showLoader: Boolean = false,
        val isRefreshing: Boolean = false,
        var offlineContentModel: OfflineScreenDataModel
    ) : DiscountScaleViewStates()
}
