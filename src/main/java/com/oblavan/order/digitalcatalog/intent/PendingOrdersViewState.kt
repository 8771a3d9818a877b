/*
 * Wraps the screen state, kept as a var so it can be reassigned.
 */
package com.oblavan.order.digitalcatalog.intent

import com.oblavan.core.base.ViewState

data class PendingOrdersViewState(
    var state : PendingOrdersViewStates
) : ViewState
