package com.oblavan.home.termsandconditions.intent

import com.oblavan.core.base.UserIntent

/**
 * Represents all possible user intents for the Terms and Conditions screen.
 *
 * These intents encapsulate actions initiated by the user, such as navigating
 * screens, fetching data, or toggling terms and conditions flags.
 */
sealed class TermsAndConditionsIntent : UserIntent {

    /** Fetch the screen data for Terms and Conditions */
    data object FetchTermsAndConditionsScreenData : TermsAndConditionsIntent()

    /** Navigate to the Home screen */
    data object NavigateToHomeScreen : TermsAndConditionsIntent()

    /** Navigate to the Reset Password screen */
    data object NavigateToResetPassword : TermsAndConditionsIntent()

    /** Open the bottom sheet for terms and conditions */
    data object OpenBottomSheet : TermsAndConditionsIntent()

    /**
     * Navigate to a web view with a specific URL.
     * @param url The URL to open in the web view.
     */
    data class NavigateToWebView(val url: String) : TermsAndConditionsIntent()

    /**
     * Navigate to a Chrome Custom Tab with a specific URL.
     * @param url The URL to open in the Chrome Custom Tab.
     */
    data class NavigateToChromeCustomTab(val url: String) : TermsAndConditionsIntent()

    /** Update the terms and conditions flag */
    data object UpdateTermsAndConditionsFlag : TermsAndConditionsIntent()

    /**
     * Toggle a terms-and-conditions check item.
     * @param checked True if the item is checked, false otherwise.
     * @param groupId The ID of the group the item belongs to.
     */
    data class ToggleCheckTerm(val checked: Boolean, val groupId: Int) : TermsAndConditionsIntent()
}
