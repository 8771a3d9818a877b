/*
 * Wraps the current search list state as a ViewState in a mutable field.
 */
package com.oblavan.home.search.intent

import com.oblavan.core.base.ViewState

data class SearchViewState(
    var searchViewState: SearchListViewStates
) : ViewState
