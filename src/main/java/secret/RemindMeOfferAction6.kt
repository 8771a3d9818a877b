/*
 * A no-argument action that sends the remind-me-of-this-offer intent for the captured product,
 * with the flag set to true, through the given callback.
 */
package secret

import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.home.search.intent.SearchLandingIntent
import kotlin.jvm.internal.Lambda

class RemindMeOfferAction6(
    val onOffer: (SearchLandingIntent) -> Unit,
    val product: Product,
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        onOffer(SearchLandingIntent.UpdateRemindMeThisOffer(product, true))
        return Unit
    }
}
