/*
 * Wraps a callback so that adding an unbeatable product from here always sends one
 * AddUnBeatableProductToCart intent. The product, quantity and onSuccess pass through unchanged,
 * while the third to fifth intent arguments are fixed to true, "HOME" and null on every call.
 */
package secret

import com.oblavan.capabilities.presentation.model.product.SpecialOfferedProduct
import com.oblavan.capabilities.presentation.model.addtocart.ProductCUVOpcion
import com.oblavan.home.intent.HomeIntent

class AddUnbeatableProductToCartAction(private val callback: (HomeIntent.AddUnBeatableProductToCart) -> Unit) :
    Function4<SpecialOfferedProduct, Int, List<ProductCUVOpcion>?, () -> Unit, Unit> {
    override fun invoke(
        product: SpecialOfferedProduct,
        quantity: Int,
        specialOffersList: List<ProductCUVOpcion>?,
        onSuccess: () -> Unit,
    ) {
        callback(
            HomeIntent.AddUnBeatableProductToCart(
                product,
                quantity,
                true,
                "HOME",
                null,
                onSuccess,
            ),
        )
    }
}
