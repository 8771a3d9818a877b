/*
 * Holds one reassignable QuickViewViewStates value as the quick view's screen state.
 */
package com.oblavan.order.quickview.intent

import com.oblavan.core.base.ViewState

data class QuickViewViewState(
    var quickViewViewState: QuickViewViewStates
) : ViewState
