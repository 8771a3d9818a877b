/*
 * Defines the email screen's single navigation effect: opening the login screen.
 */
package com.oblavan.onboarding.forgotpassword.intents

import com.oblavan.core.base.NavEffect

sealed class EmailScreenNavEffect : NavEffect {
    data object OpenLoginScreen : EmailScreenNavEffect()
}
