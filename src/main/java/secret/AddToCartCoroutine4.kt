/*
 * Suspend function object that forwards an add-to-cart intent to the view model: invoke unpacks
 * the intent's fields and passes them, with its onSuccess callback, to addProductToCart.
 */
package secret

import com.oblavan.caminobrillante.intents.CaminoBrillanteIntent
import com.oblavan.caminobrillante.viewmodels.CaminoBrillanteViewModel
import kotlinx.coroutines.CoroutineScope

class AddToCartCoroutine4(
    private val intent: CaminoBrillanteIntent,
    private val viewModel: CaminoBrillanteViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            // The qualifier makes this read the class's own intent rather than a same-named member
            // of the view model receiver; any intent other than AddToCart throws
            // ClassCastException here.
            val addToCartIntent = this@AddToCartCoroutine4.intent as CaminoBrillanteIntent.AddToCart
            val product = addToCartIntent.product
            val count = addToCartIntent.count
            val eventSection = addToCartIntent.eventSection
            val isIncrease = addToCartIntent.isIncrease
            val cbLevel = addToCartIntent.cbLevel
            val listOfOptions = addToCartIntent.listOfOptions
            val checkClickedFrom = addToCartIntent.checkClickedFrom
            val isSpecialOfferProduct = addToCartIntent.isSpecialOfferProduct
            // Arguments are positional, and listOfOptions is passed second, ahead of count, unlike
            // the order in which they are read above.
            addProductToCart(
                product,
                listOfOptions,
                count,
                eventSection,
                isIncrease,
                cbLevel,
                checkClickedFrom,
                isSpecialOfferProduct,
                addToCartIntent.onSuccess
            )
        }
    }
}
