package secret

import com.oblavan.offers.viewmodels.OfferViewModel

/**
 * Success callback for add-to-cart (kind 0) and remove-from-cart (any other kind):
 * clears the loading state and runs [onDone].
 */
internal class CartResultCallback(private val offerViewModel: OfferViewModel, private val onDone: () -> Unit, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        // Both kinds run identical steps and ignore p1; loading is cleared before onDone runs.
        when (kind) {
            0 -> {
                offerViewModel.updateLoadingState(false)
                onDone()
            }
            else -> {
                offerViewModel.updateLoadingState(false)
                onDone()
            }
        }
    }
}
