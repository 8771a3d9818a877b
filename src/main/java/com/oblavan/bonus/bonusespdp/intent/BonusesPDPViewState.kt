/*
 * Wraps one BonusesPDPViewStates value as the screen's ViewState; the field is var, so it can be
 * reassigned in place.
 */
package com.oblavan.bonus.bonusespdp.intent

import com.oblavan.core.base.ViewState

data class BonusesPDPViewState(
    var bonusViewState: BonusesPDPViewStates
) : ViewState
