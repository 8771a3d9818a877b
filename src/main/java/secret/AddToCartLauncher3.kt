/*
 * Defers an add-to-cart request until invoked, then starts it as a coroutine. Either constructor
 * fixes kind and stores the item and callback under shared supertypes. invoke calls
 * launchAddToCart, which branches on kind, casts item and callback back to the constructor's types
 * and hands everything to the matching task object as the coroutine body.
 */
package secret

import com.oblavan.capabilities.presentation.model.festival.FestivalPrize
import com.oblavan.capabilities.presentation.model.product.AnalyticProduct
import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.common.usecase.addtocart.AddProductToCartTask
import com.oblavan.common.usecase.addtocart.AddToCartUseCaseImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Launches an add-to-cart job on the IO dispatcher, for a [Product] (kind 0) or a [FestivalPrize] (kind 1).
 */
class AddToCartLauncher3 : () -> Unit {
    /**
     * Set to 1 by the prize constructor and to 0 by the product one; any value other than 0 takes
     * the prize path.
     */
    @JvmField
    val kind: Int

    @JvmField
    val item: AnalyticProduct

    @JvmField
    val useCase: AddToCartUseCaseImpl

    @JvmField
    val quantity: Int

    @JvmField
    val source: String

    @JvmField
    val flag: Boolean

    @JvmField
    val items: List<*>

    @JvmField
    val origin: String

    @JvmField
    val index: Int

    @JvmField
    val onComplete: () -> Unit

    /**
     * Typed loosely because the product path gets a one-argument callback and the prize path a
     * no-argument one; launchAddToCart casts it back by kind.
     */
    @JvmField
    val callback: Function<*>

    /**
     * Prize constructor: index comes after origin and onComplete before callback, the reverse of
     * the product constructor's order.
     */
    constructor(
        prize: FestivalPrize,
        useCase: AddToCartUseCaseImpl,
        quantity: Int,
        source: String,
        flag: Boolean,
        items: List<*>,
        origin: String,
        index: Int,
        onComplete: () -> Unit,
        callback: () -> Unit,
    ) {
        kind = 1
        item = prize
        this.useCase = useCase
        this.quantity = quantity
        this.source = source
        this.flag = flag
        this.items = items
        this.origin = origin
        this.index = index
        this.onComplete = onComplete
        this.callback = callback
    }

    constructor(
        useCase: AddToCartUseCaseImpl,
        product: Product,
        quantity: Int,
        index: Int,
        source: String,
        flag: Boolean,
        items: List<*>,
        origin: String,
        callback: (Any?) -> Unit,
        onComplete: () -> Unit,
    ) {
        kind = 0
        this.useCase = useCase
        item = product
        this.quantity = quantity
        this.index = index
        this.source = source
        this.flag = flag
        this.items = items
        this.origin = origin
        this.callback = callback
        this.onComplete = onComplete
    }

    /**
     * Both branches make the same call, so the outcome here does not depend on kind.
     */
    override fun invoke() {
        when (kind) {
            0 -> launchAddToCart()
            else -> launchAddToCart()
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun launchAddToCart() {
        when (kind) {
            0 -> {
                // A fresh scope on Dispatchers.IO is made on every call, so each invoke starts an
                // independent coroutine.
                val scope = CoroutineScope(Dispatchers.IO)
                scope.launch(
                    block = AddProductToCartTask(
                        useCase, item as Product, quantity, index, source, flag, items, origin,
                        callback as (Any?) -> Unit, onComplete, null
                    )
                )
            }

            else -> {
                // The argument order matches the prize task: index after origin, onComplete before
                // callback.
                val scope = CoroutineScope(Dispatchers.IO)
                scope.launch(
                    block = AddPrizeToCartTask(
                        useCase, item as FestivalPrize, quantity, source, flag, items, origin, index,
                        onComplete, callback as () -> Unit, null
                    )
                )
            }
        }
    }
}
