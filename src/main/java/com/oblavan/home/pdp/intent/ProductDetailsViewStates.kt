/*
 * Defines the closed set of states a product details view can be in. Every state except
 * UnInitialized carries loader and refresh flags, and two states hold a ProductDetailsDataModel.
 */
package com.oblavan.home.pdp.intent

import com.oblavan.capabilities.presentation.model.ApiErrorModel
import com.oblavan.capabilities.presentation.model.OfflineErrorModel
import com.oblavan.home.pdp.model.ProductDetailsDataModel

sealed class ProductDetailsViewStates {
    data class InitialLoading(
        val showLoader: Boolean = false,
        val isRefreshing: Boolean = false,
    ) :
        ProductDetailsViewStates()

    data class LoadedData(
        val showLoader: Boolean = false,
        val isRefreshing: Boolean = false,
        val data: ProductDetailsDataModel,
    ) :
        ProductDetailsViewStates()

    /**
     * Has the same fields as LoadedData, so only the type tells the two apart.
     */
    data class ImageData(
        val showLoader: Boolean = false,
        val isRefreshing: Boolean = false,
        val data: ProductDetailsDataModel,
    ) :
        ProductDetailsViewStates()

    /**
     * Error content falls back to ApiErrorModel.emptyValue when none is given.
     */
    data class Error(
        val showLoader: Boolean = false,
        val isRefreshing: Boolean = false,
        val apiErrorContentModel: ApiErrorModel = ApiErrorModel.emptyValue,
    ) : ProductDetailsViewStates()


    object UnInitialized : ProductDetailsViewStates()

    /**
     * Unlike Error, the offline model has no default and must be supplied.
     */
    data class Offline(
        val showLoader: Boolean = false,
        val isRefreshing: Boolean = false,
        val offlineErrorModel: OfflineErrorModel,
    ) : ProductDetailsViewStates()

}
