/*
 * User actions the stock-out product screen sends: load data, update the search query, go back,
 * log the screen event.
 */
package com.oblavan.home.stockoutproduct.intents

import com.oblavan.core.base.UserIntent

sealed class StockOutProductIntent : UserIntent {
    data object FetchStockOutProductScreenData : StockOutProductIntent()
    data class OnSearchQueryUpdate(val query: String) : StockOutProductIntent()
    data object NavigateBack : StockOutProductIntent()
    data object CallAnalyticsScreenEvent : StockOutProductIntent()
}
