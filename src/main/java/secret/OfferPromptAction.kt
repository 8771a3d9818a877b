/*
 * Offer prompt callback: mode 1 sends FestivalPlpNavigator as a navigation effect, and any other
 * mode sets the loading state to false.
 */
package secret

import com.oblavan.offers.viewmodels.OfferViewModel

internal class OfferPromptAction(
    private val mode: Int,
    private val viewModel: OfferViewModel,
) : Function0<Unit> {
    override fun invoke() {
        when (mode) {
            1 -> viewModel.sendNavEffect(FestivalPlpNavigator)
            else -> viewModel.updateLoadingState(false)
        }
    }
}
