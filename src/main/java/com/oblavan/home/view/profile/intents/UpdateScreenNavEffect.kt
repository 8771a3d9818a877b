/*
 * A closed set of navigation effects the update screen can emit, so a handler can match every case
 * exhaustively; all cases except OpenPreviousScreen carry the data the next destination needs.
 */
package com.oblavan.home.view.profile.intents

import com.oblavan.core.base.NavEffect
import com.oblavan.home.view.profile.request.ProfileArgumentDataModel

/**
 * This sealed class represents different navigation effect of Update Screen.
 */
sealed class UpdateScreenNavEffect : NavEffect {

    /**
     * Open Previous screen
     */
    data object OpenPreviousScreen : UpdateScreenNavEffect() {
        @Override
        override fun toString(): String {
            return "OpenPreviousScreen"
        }
    }

    data class NavigateEditEmail(val profileArgumentDataModel: ProfileArgumentDataModel,val updateValue: String) :
        UpdateScreenNavEffect()

    /**
     * Unlike the other cases, url is a var, so it can be reassigned after creation, which also
     * changes this effect's equals and hashCode.
     */
    data class NavigateToURL(
        var url: String, ) :
        UpdateScreenNavEffect()

    data class NavigateToConfirmPhoneScreen(val profileArgumentDataModel:ProfileArgumentDataModel) : UpdateScreenNavEffect()

    data class NavigateToConfirmEmailScreen(val profileArgumentDataModel: ProfileArgumentDataModel) : UpdateScreenNavEffect()
}
