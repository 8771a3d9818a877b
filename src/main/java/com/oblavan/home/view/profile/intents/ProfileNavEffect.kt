/*
 * Defines the one-off navigation actions the profile screen can emit, as a sealed set of NavEffect
 * subtypes so a when over them can be exhaustive.
 */
package com.oblavan.home.view.profile.intents

import com.oblavan.core.base.NavEffect
import com.oblavan.home.view.profile.request.ProfileArgumentDataModel

sealed class ProfileNavEffect : NavEffect {

    data class OpenExternalLink(val url: String) : ProfileNavEffect() {
        /**
         * Builds the same text a data class would generate, for example OpenExternalLink(url=x).
         */
        override fun toString(): String {
            return "OpenExternalLink(url=" + url + ")"
        }
    }

    data object NavigateToLogin : ProfileNavEffect()

    data class NavigateEditEmail(val profileArgumentDataModel: ProfileArgumentDataModel,val updateValue:String) :
        ProfileNavEffect()

    data class NavigateToConfermPhoneScreen(val profileArgumentDataModel: ProfileArgumentDataModel) : ProfileNavEffect()
    data class NavigateToConfermEmailScreen(val profileArgumentDataModel: ProfileArgumentDataModel) : ProfileNavEffect()
}
