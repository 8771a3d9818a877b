/*
 * Forwards a remove-from-cart intent to the view model with its commercial-product flag.
 */
package secret

import com.oblavan.order.quickview.intent.QuickViewIntent
import com.oblavan.order.quickview.viewModels.QuickViewViewModel

suspend fun RemoveFromCartEffect(
    quickViewViewModel: QuickViewViewModel,
    it: QuickViewIntent
) {
    // Any other intent type throws ClassCastException here.
    quickViewViewModel.removeFromCart((it as QuickViewIntent.RemoveFromCart).isCommercialProduct)
}
