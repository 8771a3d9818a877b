/*
 * Single navigation effect the edit-profile screen emits, asking to go back.
 */
package com.oblavan.clients.editprofile.presentation.intents

import com.oblavan.core.base.NavEffect

sealed class ClientEditProfileNavEffect: NavEffect {
    data object OpenPreviousScreen : ClientEditProfileNavEffect()
}
