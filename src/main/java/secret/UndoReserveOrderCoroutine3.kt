/*
 * Undoes an order reservation through the use case, passing false and two nulls.
 */
package secret

import com.oblavan.common.usecase.undoreserve.UndoReservedOrderUseCaseImpl

internal suspend fun undoReserveOrderCoroutine3(
    useCase: UndoReservedOrderUseCaseImpl
): Any = useCase.undoReserveOrder(false, null, null)
