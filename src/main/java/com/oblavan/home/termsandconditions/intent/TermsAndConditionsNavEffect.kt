package com.oblavan.home.termsandconditions.intent

import com.oblavan.core.base.NavEffect

/**
 * Represents navigation effects for the Terms and Conditions screen.
 *
 * These effects signal the UI to open different screens such as the Home screen,
 * Reset Password screen, or external content like web views.
 */
sealed class TermsAndConditionsNavEffect : NavEffect {

    /** Open the Reset Password screen for the specified country. */
    data class OpenResetPasswordScreen(val country: String) : TermsAndConditionsNavEffect()

    /** Open the Home screen. */
    data object OpenHomeScreen : TermsAndConditionsNavEffect()

    /** Open a web view with the specified URL. */
    data class OpenWebView(val url: String) : TermsAndConditionsNavEffect()

    /** Open an external link with the specified URL. */
    data class OpenExternalLink(val url: String) : TermsAndConditionsNavEffect()
}
