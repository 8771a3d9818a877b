/*
 * Starts a cart-removal coroutine when invoked, choosing its body by mode and handing every body
 * the same use case, prize, item details and callbacks. Each call builds a new CoroutineScope on
 * Dispatchers.IO, so the work runs on the IO pool and is not cancelled along with any caller
 * scope.
 */
package secret

import com.oblavan.capabilities.presentation.model.festival.FestivalPrize
import com.oblavan.common.model.search.response.data.formattedorder.OrderListItem
import com.oblavan.common.usecase.removefromcart.RemoveFromCartUseCaseImpl
import com.oblavan.common.usecase.removefromcart.RemoveFromPdpAltContinuation
import com.oblavan.common.usecase.removefromcart.RemoveFromPdpContinuation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RemoveFromCartAction7(private val useCase: RemoveFromCartUseCaseImpl,
    private val prize: FestivalPrize,
    private val sku: String,
    private val quantity: Int,
    private val index: Int?,
    private val name: String?,
    private val onResult: (Any?) -> Unit,
    private val onComplete: () -> Unit,
    private val item: OrderListItem,
    private val mode: Int
) : Function0<Unit> {
    override fun invoke(): Unit {
        launchRemoval()
        return Unit
    }

    /**
     * Returns as soon as the job is launched, without waiting for the removal to finish.
     */
    fun launchRemoval() {
        // Mode 0 uses RemoveFromCartCoroutine and 1 uses RemoveFromPdpContinuation. Any other
        // value, such as 2 or -1, uses RemoveFromPdpAltContinuation.
        when (mode) {
            0 -> CoroutineScope(Dispatchers.IO).launch(block = RemoveFromCartCoroutine(useCase,
                prize, sku, quantity, index, name,
                onResult, onComplete, item))
            1 -> CoroutineScope(Dispatchers.IO).launch(block = RemoveFromPdpContinuation(useCase,
                prize, sku, quantity, index, name,
                onResult, onComplete, item))
            else -> CoroutineScope(Dispatchers.IO).launch(block = RemoveFromPdpAltContinuation(useCase,
                    prize, sku, quantity, index, name,
                    onResult, onComplete, item))
        }
    }
}
