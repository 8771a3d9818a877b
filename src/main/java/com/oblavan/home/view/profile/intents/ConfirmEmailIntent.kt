/*
 * Models every action the confirm-email screen can send as a sealed hierarchy, so a handler can
 * match all cases exhaustively.
 */
package com.oblavan.home.view.profile.intents

import com.oblavan.core.base.UserIntent
import com.oblavan.home.view.profile.request.ProfileArgumentDataModel

sealed class ConfirmEmailIntent : UserIntent {
    data object FetchConfirmEmailScreenData : ConfirmEmailIntent()

    /**
     * Carries success and error callbacks, so whoever handles the update reports its outcome back
     * to the caller.
     */
    data class UpdateEmail(
        val onSuccess: () -> Unit,
        val onError: () -> Unit,
        val profileArgumentDataModel: ProfileArgumentDataModel,
    ) : ConfirmEmailIntent()

    data class NavigateToEditEmailScreen(
        val profileArgumentDataModel: ProfileArgumentDataModel,
        val updateValue: String,
    ) : ConfirmEmailIntent()

    data object ForwardMailAnalytics : ConfirmEmailIntent()
}
