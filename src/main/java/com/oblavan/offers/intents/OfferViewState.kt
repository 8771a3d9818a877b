/*
 * Holds the current offer screen state in a mutable field.
 */
package com.oblavan.offers.intents

import com.oblavan.core.base.ViewState

data class OfferViewState(
    var offerViewState: OfferViewStates
):ViewState
