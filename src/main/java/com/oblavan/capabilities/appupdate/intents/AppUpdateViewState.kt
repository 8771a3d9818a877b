/*
 * Wraps a single, reassignable update screen state as the screen's ViewState.
 */
package com.oblavan.capabilities.appupdate.intents

import com.oblavan.core.base.ViewState

data class AppUpdateViewState(
 var appUpdateViewState: AppUpdateViewStates,
): ViewState
