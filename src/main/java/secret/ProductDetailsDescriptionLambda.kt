/*
 * Builds a line of text from a LoadProductDetails intent's special-offer flag and level name,
 * reading both each time it is invoked.
 */
package secret

import com.oblavan.home.pdp.intent.ProductDetailsIntent

class ProductDetailsDescriptionLambda(
    private val intent: ProductDetailsIntent
) : Function0<String> {
    override fun invoke(): String {
        // Any other ProductDetailsIntent subtype makes this cast throw ClassCastException.
        val productDetailsIntent = intent as ProductDetailsIntent.LoadProductDetails
        val isSpecialOffer = productDetailsIntent.isSpecialOfferBrillante
        val levelName = productDetailsIntent.currentBrillanteLevelName
        return "isSpecioofer $isSpecialOffer and levelname $levelName"
    }
}
