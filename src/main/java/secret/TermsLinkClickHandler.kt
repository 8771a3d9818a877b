package secret

import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.home.termsandconditions.intent.TermsAndConditionsIntent

/**
 * Wraps a clicked link in a NavigateToChromeCustomTab intent and passes it on.
 */
class TermsLinkClickHandler(
    private val onNavigateTermsAndConditions: (TermsAndConditionsIntent) -> Unit
) : (String) -> Unit {
    override fun invoke(link: String) {
        // The intent gets the result of getValueOrEmpty, not the raw link text.
        val sanitizedWebViewUrl = CommonExtensions.getValueOrEmpty(link)
        val intent = TermsAndConditionsIntent.NavigateToChromeCustomTab(sanitizedWebViewUrl)
        // One intent per click, handed over synchronously.
        onNavigateTermsAndConditions(intent)
    }
}
