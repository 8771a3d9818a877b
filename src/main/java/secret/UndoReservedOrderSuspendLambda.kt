package secret

import com.oblavan.common.usecase.removefromcart.RemoveFromCartUseCaseImpl
import kotlinx.coroutines.CoroutineScope

/** Undoes the reserved order with the use case's default arguments. */
class UndoReservedOrderSuspendLambda(
    val removeFromCartUseCase: RemoveFromCartUseCaseImpl
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The reserve-order use case is reached through the remove-from-cart use case.
        val undoReservedOrderUseCase = removeFromCartUseCase.undoReservedOrderUseCase
        // Called with no arguments, so every default parameter value applies.
        undoReservedOrderUseCase.undoReserveOrder()
    }
}
