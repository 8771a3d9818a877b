/*
 * Wraps the troubleshoot screen's current state in a single var field, so it can be replaced in
 * place.
 */
package com.oblavan.home.troubleshoot.intent

import com.oblavan.core.base.ViewState

data class TroubleshootViewState(
    var troubleshootViewState: TroubleshootViewStates
) : ViewState
