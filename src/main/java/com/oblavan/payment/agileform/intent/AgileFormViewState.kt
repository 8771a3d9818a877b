/*
 * Wraps the agile form screen's current state in one reassignable field.
 */
package com.oblavan.payment.agileform.intent

import com.oblavan.core.base.ViewState

data class AgileFormViewState(
    var state: AgileFormViewStates,
) : ViewState
