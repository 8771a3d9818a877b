/*
 * Defines the sealed set of quick-view screen states. Every state except UnInitialized carries
 * showLoader and isRefreshing flags, both defaulting to false. Because the class is sealed, a
 * `when` over these states can cover every case without an else branch.
 */
package com.oblavan.order.quickview.intent

import com.oblavan.capabilities.presentation.model.ApiErrorModel
import com.oblavan.capabilities.presentation.model.OfflineErrorModel
import com.oblavan.order.quickview.model.QuickViewDataModel

sealed class QuickViewViewStates {

    /**
     * The error model defaults to ApiErrorModel.emptyValue, so Error() can be built with no
     * arguments.
     */
    data class Error(
        val showLoader: Boolean = false,
        val isRefreshing: Boolean = false,
        val apiErrorContentModel: ApiErrorModel = ApiErrorModel.emptyValue
    ) : QuickViewViewStates()

    /**
     * ImageData, LoadedData and SimplifiedQuickViewData hold identical fields, so code tells them
     * apart only by their type.
     */
    data class ImageData(
        val showLoader: Boolean = false,
        val isRefreshing: Boolean = false,
        val data: QuickViewDataModel
    ) : QuickViewViewStates()

    data class InitialLoading(
        val showLoader: Boolean = false,
        val isRefreshing: Boolean = false
    ) : QuickViewViewStates()

    data class Offline(
        val showLoader: Boolean = false,
        val isRefreshing: Boolean = false,
        val offlineErrorModel: OfflineErrorModel
    ) : QuickViewViewStates()

    data class LoadedData(
        val showLoader: Boolean = false,
        val isRefreshing: Boolean = false,
        val data: QuickViewDataModel
    ) : QuickViewViewStates()

    data class SimplifiedQuickViewData(
        val showLoader: Boolean = false,
        val isRefreshing: Boolean = false,
        val data: QuickViewDataModel
    ) : QuickViewViewStates()

    /**
     * This is a single object with no flags or data.
     */
    object UnInitialized : QuickViewViewStates()
}
