/*
 * Holds the one terms-and-conditions view state as a reassignable `ViewState` property.
 */
package com.oblavan.home.termsandconditions.intent

import com.oblavan.core.base.ViewState

data class TermsAndConditionsState(
    var termsAndConditionsViewState: TermsAndConditionsViewStates
) : ViewState
