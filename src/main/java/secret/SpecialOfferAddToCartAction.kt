/*
 * Adapts an add-to-cart callback into a three-argument handler for one special offered product.
 * The quantity becomes the count and the option list is ignored. The intent always has isIncrease
 * set to true and the source "PLP". onSuccess is wrapped in a lambda passed to the intent.
 */
package secret

import com.oblavan.capabilities.presentation.model.product.SpecialOfferedProduct
import com.oblavan.capabilities.presentation.model.addtocart.ProductCUVOpcion
import com.oblavan.home.intent.HomeIntent

internal fun SpecialOfferAddToCartAction(
    onAddToCart: (HomeIntent) -> Unit,
    product: SpecialOfferedProduct
): (Int, List<ProductCUVOpcion>, () -> Unit) -> Unit = { quantity, _, onSuccess ->
    onAddToCart(
        HomeIntent.AddUnBeatableProductToCart(
            product = product,
            count = quantity,
            isIncrease = true,
            productAddedFrom = "PLP",
            null,
            { onSuccess() }
        )
    )
}
