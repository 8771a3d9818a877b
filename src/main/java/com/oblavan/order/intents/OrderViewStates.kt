/*
 * A closed set of order screen states; every state except UnInitialized carries loader and refresh
 * flags, both defaulting to false.
 */
package com.oblavan.order.intents

import com.oblavan.order.models.OfflineScreenDataModel
import com.oblavan.order.models.OrderScreenDataModel

sealed class OrderViewStates {
    data object UnInitialized : OrderViewStates() {
        override fun toString(): String = "UnInitialized"
    }

    data class InitialLoading(
        val showLoader: Boolean = false,
        val isRefreshing: Boolean = false,
    ) : OrderViewStates()

    /**
     * Only this state and Offline carry screen content, and here it is required.
     */
    data class LoadedData(
        val showLoader: Boolean = false,
        val isRefreshing: Boolean = false,
        val data: OrderScreenDataModel,
    ) : OrderViewStates()

    /**
     * Unlike LoadedData, the content is a var, so it can be replaced in place.
     */
    data class Offline(
        val showLoader: Boolean = false,
        val isRefreshing: Boolean = false,
        var offlineContentModel: OfflineScreenDataModel,
    ) : OrderViewStates()
}
