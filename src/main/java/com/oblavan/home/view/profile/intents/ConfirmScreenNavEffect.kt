/*
 * Lists the navigation effects the confirm-email screen can emit: going back, opening a URL, or
 * editing the email with profile arguments and the value to update.
 */
package com.oblavan.home.view.profile.intents

import com.oblavan.core.base.NavEffect
import com.oblavan.home.view.profile.request.ProfileArgumentDataModel

sealed class ConfirmScreenNavEffect : NavEffect {
    data object OpenPreviousScreen : ConfirmScreenNavEffect()
    data class NavigateToURL(var url: String) : ConfirmScreenNavEffect()
    data class NavigateEditEmail(
        val profileArgumentDataModel: ProfileArgumentDataModel,
        val updateValue: String
    ) : ConfirmScreenNavEffect()
}
