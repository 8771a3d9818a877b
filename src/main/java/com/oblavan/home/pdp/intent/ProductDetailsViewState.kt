package com.oblavan.home.pdp.intent

import com.oblavan.core.base.ViewState

/**
 * Defines the product details view state.
 */
data class ProductDetailsViewState(
    var productDetailsViewState: ProductDetailsViewStates,
) : ViewState
