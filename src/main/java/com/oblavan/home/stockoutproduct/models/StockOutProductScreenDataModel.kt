/*
 * Holds the stock-out product screen's display state as an immutable data class. Its defaults
 * describe an empty screen that has not loaded, has no product list and hides the loader.
 */
package com.oblavan.home.stockoutproduct.models

import com.oblavan.core.utils.DataStatus

data class StockOutProductScreenDataModel(
    val status: DataStatus = DataStatus.Empty,
    val screenHeader: String = "",
    val numberOfProducts: String = "",
    val isResponseAvailable: Boolean = false,
    val isSearchFieldActive: Boolean = false,
    val productList : List<StockOutProductData>? = null,
    val isLoaderVisible : Boolean = false
) {
    companion object {
        /**
         * Passes the same values as the constructor defaults, so it equals a no-argument instance.
         * If one set of defaults changes without the other, the two will differ.
         */
        val defaultValue = StockOutProductScreenDataModel(
            status = DataStatus.Empty,
            screenHeader = "",
            numberOfProducts = "",
            isResponseAvailable = false,
            isSearchFieldActive = false,
            productList = null,
            isLoaderVisible = false
        )
    }
}
