/*
 * Models the pending-orders screen as a closed set of states: uninitialized, initial loading,
 * loaded with a PendingOrderDataModel, or offline, each with its own loader and refresh flags.
 */
package com.oblavan.order.digitalcatalog.intent

import com.oblavan.order.digitalcatalog.model.PendingOrderDataModel

/**
 * Because the class is sealed, a when over these states can cover all four subclasses without an
 * else branch.
 */
sealed class PendingOrdersViewStates {

    /**
     * UnInitialized page.
     */
    data object UnInitialized : PendingOrdersViewStates()

    /**
     * Initial loading.
     */
    data class InitialLoading(
            val showLoader: Boolean = false,
            val isRefreshing: Boolean = false
    ) : PendingOrdersViewStates()

    /**
     * When pending order data is loaded and shown.
     */
    data class LoadedData(
            val showLoader: Boolean = false,
            val showNoSelectionError: Boolean = false,
            val isRefreshing: Boolean = false,
            val data: PendingOrderDataModel,
    ) : PendingOrdersViewStates()

    /**
     * When offline.
     */
    data class Offline(
            val showLoader: Boolean = false,
            val isRefreshing: Boolean = false
    ) : PendingOrdersViewStates()

}
