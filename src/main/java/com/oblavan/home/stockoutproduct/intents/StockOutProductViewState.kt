/*
 * Holds the screen's current state in a reassignable property.
 */
package com.oblavan.home.stockoutproduct.intents

import com.oblavan.core.base.ViewState

data class StockOutProductViewState(var stockOutProductViewState: StockOutProductViewStates) :
    ViewState
