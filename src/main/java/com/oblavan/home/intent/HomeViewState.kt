package com.oblavan.home.intent

import com.oblavan.core.base.ViewState

/**
 * Defines the home view state.
 */
data class HomeViewState(
    var homeViewState: HomeViewStates,
) : ViewState
