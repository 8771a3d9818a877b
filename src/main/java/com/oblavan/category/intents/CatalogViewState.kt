package com.oblavan.category.intents

import com.oblavan.core.base.ViewState

/**
 * Models current state of the view to be represented in the UI
 */
data class CatalogViewState(
    var catalogViewState: CatalogViewStates
) : ViewState
