/*
 * Callback that sends the intent to show the multi-billing terms bottom sheet.
 */
package secret

import com.oblavan.home.intent.HomeIntent

class ShowBillingTermsAction(private val onIntent: (HomeIntent) -> Unit) : () -> Unit {
    override fun invoke() = onIntent(HomeIntent.ShowMultiBillingTermsBottomSheet)
}
