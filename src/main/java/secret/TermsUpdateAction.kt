/*
 * Callback that sends UpdateTermsAndConditionsFlag to the given intent handler each time it is
 * invoked.
 */
package secret

import com.oblavan.home.termsandconditions.intent.TermsAndConditionsIntent

private class TermsUpdate(
    private val onUpdate: (TermsAndConditionsIntent) -> Unit
) : () -> Unit {
    override fun invoke() {
        onUpdate(TermsAndConditionsIntent.UpdateTermsAndConditionsFlag)
    }
}
