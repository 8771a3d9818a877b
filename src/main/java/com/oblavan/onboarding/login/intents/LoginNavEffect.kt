/*
 * Navigation effects the login screen can emit, sealed so a `when` over them can be exhaustive;
 * most cases carry a url string.
 */
package com.oblavan.onboarding.login.intents

import com.oblavan.core.base.NavEffect

sealed class LoginNavEffect : NavEffect {

    /**
     * The country string is passed through to the forgot-password screen.
     */
    data class OpenForgotPasswordScreen(val country: String) : LoginNavEffect()

    data class OpenWebView(val url: String) : LoginNavEffect()

    data object CloseLoginScreen : LoginNavEffect()
    data class OpenExternalBrowser(val url: String) : LoginNavEffect()

    data object OpenHomeScreen : LoginNavEffect()

    data class OpenExternalLink(val url: String) : LoginNavEffect()

    data object OpenResetPasswordScreen : LoginNavEffect()
}
