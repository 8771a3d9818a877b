package secret

import com.oblavan.capabilities.presentation.model.product.SpecialOfferedProduct
import com.oblavan.home.intent.HomeIntent

class AddUnbeatableProductToCartAction(private val callback: (HomeIntent.AddUnBeatableProductToCart) -> Unit) :
    Function4<SpecialOfferedProduct, Int, List<SpecialOfferedProduct?>?, () -> Unit, Unit> {
    override fun invoke(
        product: SpecialOfferedProduct,
        quantity: Int,
        specialOffersList: List<SpecialOfferedProduct?>?,
        onSuccess: () -> Unit,
    ) {
        // onSuccess reaches the intent only inside CartCallbackWrapper, not as a bare lambda.
        callback(
            HomeIntent.AddUnBeatableProductToCart(
                product,
                quantity,
                true,
                "HOME",
                null,
                CartCallbackWrapper(onSuccess, 15),
            ),
        )
    }
}
