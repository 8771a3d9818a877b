/*
 * Sealed set of my-order screen states, so a when expression can cover every case: uninitialized,
 * loading, loaded with data, or offline.
 */
package com.oblavan.order.myorder.intents

import com.oblavan.order.models.OfflineScreenDataModel
import com.oblavan.order.myorder.models.MyOrderScreenDataModel

sealed class MyOrderViewStates {
    data object UnInitialized : MyOrderViewStates()
    data class InitialLoading(val showLoader: Boolean = false, val isRefreshing: Boolean = false) :
        MyOrderViewStates()
    data class LoadedData(
        val showLoader: Boolean = false,
        val isRefreshing: Boolean = false,
        val data : MyOrderScreenDataModel
    ) : MyOrderViewStates()
    /**
     * Unlike the other states, its content model is a var and can be reassigned in place.
     */
    data class Offline(
        val showLoader: Boolean = false,
        val isRefreshing: Boolean = false,
        var offlineContentModel: OfflineScreenDataModel
    ) : MyOrderViewStates()
}
