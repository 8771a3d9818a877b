/*
 * Coroutine body that passes an update-cart intent's fields to the product details view model's
 * addToCartProduct, together with a callback built from the same intent.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import com.oblavan.home.pdp.intent.ProductDetailsIntent
import com.oblavan.home.pdp.viewModels.ProductDetailsViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class AddToCartSuspendLambda(
    val model: ProductDetailsViewModel,
    val intent: ProductDetailsIntent,
    val ref: Ref.ObjectRef<String>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The intent must be an UpdateCart; any other subtype makes this cast throw
        // ClassCastException before the model is called.
        val updateCart = intent as ProductDetailsIntent.UpdateCart
        // ref.element is read when this runs, not when the object is built. When the stock-out
        // flag is set, a fixed label replaces eventSection. The extra label argument is non-null
        // only when the replacement flag is set.
        model.addToCartProduct(
            updateCart.quantity,
            if (updateCart.isComingFromStockOutProductPDP) "pdp :: sugerido :: pdp" else updateCart.eventSection,
            updateCart.listOfOptions,
            ref.element,
            updateCart.isComingFrom,
            updateCart.currentBrilliantLevel,
            updateCart.searchTerm,
            updateCart.isSpecialOfferBrillante,
            updateCart.activeLevelName,
            if (updateCart.isCheckoutSuggestedReplacement) {
                "pedido :: digitado :: sugerido :: pdp :: recomendado :: variable"
            } else {
                null
            },
            UpdateCartCallback(intent),
        )
    }
}
