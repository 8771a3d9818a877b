/*
 * Navigation effect that opens the search landing page list with a search string and a filter id
 * and name.
 */
package com.oblavan.home.search.intent

import com.oblavan.core.base.NavEffect

sealed class SearchListNavEffect : NavEffect {
    data class OpenSearchLandingPageList(
        val searchString: String,
        val filterId: String,
        val filterName: String
    ) : SearchListNavEffect()
}
