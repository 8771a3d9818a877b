/*
 * Wraps one BonusViewStates value as a ViewState; the field is var, so it can be reassigned in
 * place.
 */
package com.oblavan.bonus.intents

import com.oblavan.core.base.ViewState

data class BonusViewState(var bonusViewState: BonusViewStates) : ViewState
