/*
 * Sealed set of user actions on the search list screen, each a UserIntent variant carrying the
 * data its handler needs.
 */
package com.oblavan.home.search.intent

import androidx.compose.ui.focus.FocusManager
import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.core.base.UserIntent
import com.oblavan.home.search.model.SearchResultStatus

sealed class SearchListIntent : UserIntent {
    /**
     * Both filter fields have defaults, so a caller can pass only the search string.
     */
    data class NavigateToSearchLandingScreenList(
        val searchString: String,
        val filterId: String = "",
        val filterName: String = ""
    ) : SearchListIntent()

    /**
     * The Compose FocusManager travels with the query text so that whoever handles the query has
     * it.
     */
    data class SearchListQuery(
        val searchText: String,
        val focusManager: FocusManager
    ) : SearchListIntent()

    data object LoadSearchScreenList : SearchListIntent()

    data class UpdateSearchResult(val searchResultStatus: SearchResultStatus) : SearchListIntent()

    data class AddToCart(
        val product: Product,
        val count: String
    ) : SearchListIntent()
}
