/*
 * Packages every argument of an add-to-cart request into a no-argument function. Invoking it
 * starts a coroutine on the IO dispatcher that builds an AddUnBeatableProductSuspend from all
 * stored fields and calls it.
 */
package secret

import com.oblavan.capabilities.presentation.model.product.SpecialOfferedProduct
import com.oblavan.common.usecase.addtocart.AddToCartUseCaseImpl
import com.oblavan.common.usecase.addtocart.AddUnBeatableProductSuspend
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AddToCartLauncher(
    val useCase: AddToCartUseCaseImpl,
    val product: SpecialOfferedProduct,
    val quantity: Int,
    val count: Int,
    val label: String,
    val enabled: Boolean,
    val position: Int,
    val options: List<Any?>,
    val source: String,
    val onResult: (Int) -> Unit,
    val onClick: () -> Unit
    ) : Function0<Unit> {
    override operator fun invoke() {
        // A new scope is made on each call and not kept, so invoke returns at once and nothing
        // here can cancel or await the launched job.
        CoroutineScope(Dispatchers.IO).launch { AddUnBeatableProductSuspend(useCase, product, quantity, count, label, enabled, position, options, source, onResult, onClick)() }
    }
}
