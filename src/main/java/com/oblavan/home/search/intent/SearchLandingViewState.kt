/*
 * Wraps a reassignable SearchLandingViewStates value so it can serve as a ViewState.
 */
package com.oblavan.home.search.intent

import com.oblavan.core.base.ViewState

data class SearchLandingViewState(
    var searchLandingViewState: SearchLandingViewStates
): ViewState
