/*
 * Navigation effects for the client profile screen: going back or opening the profile editor.
 */
package com.oblavan.clients.profile.intents

import com.oblavan.core.base.NavEffect

sealed class ClientsProfileNavEffect : NavEffect {
     data object OpenPreviousScreen : ClientsProfileNavEffect()
     data object NavigateToEditProfileScreen : ClientsProfileNavEffect()

}
