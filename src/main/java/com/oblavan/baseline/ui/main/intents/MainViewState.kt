/*
 * ViewState wrapper around MainViewStates; its var field can be reassigned in place.
 */
package com.oblavan.baseline.ui.main.intents

import com.oblavan.core.base.ViewState

data class MainViewState(
    var appViewState: MainViewStates
) : ViewState
