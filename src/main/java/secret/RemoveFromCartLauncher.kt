/*
 * Starts a cart-removal job without waiting for it. Each invoke creates a new CoroutineScope on
 * Dispatchers.IO and launches a RemoveFromCartCoroutine built from the stored use case, product,
 * cuv, quantity, title and callbacks, with null as the final argument. The scope is not kept, so
 * nothing here can cancel the job, and repeated invokes launch independent jobs.
 */
package secret

import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.common.usecase.removefromcart.RemoveFromCartCoroutine
import com.oblavan.common.usecase.removefromcart.RemoveFromCartUseCaseImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RemoveFromCartLauncher(
    @JvmField val useCase: RemoveFromCartUseCaseImpl,
    @JvmField val product: Product,
    @JvmField val cuv: String,
    @JvmField val quantity: Int,
    @JvmField val title: String?,
    @JvmField val onSuccess: Function1<Boolean, Unit>,
    @JvmField val onError: Function0<Unit>
) : Function0<Unit> {
    override fun invoke() {
        CoroutineScope(Dispatchers.IO)
            .launch(
                block = RemoveFromCartCoroutine(
                    useCase,
                    product,
                    cuv,
                    quantity,
                    title,
                    onSuccess,
                    onError,
                    null
                )
            )
    }
}
