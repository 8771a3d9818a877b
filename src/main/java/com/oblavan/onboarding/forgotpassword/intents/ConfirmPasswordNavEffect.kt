/*
 * Navigation outcomes of the confirm-password flow: opening the login screen or the home screen.
 */
package com.oblavan.onboarding.forgotpassword.intents

import com.oblavan.core.base.NavEffect

sealed class ConfirmPasswordNavEffect : NavEffect {
    data object OpenLoginScreen : ConfirmPasswordNavEffect()
    data object OpenHomeScreen : ConfirmPasswordNavEffect()
}
