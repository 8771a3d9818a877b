/*
 * Suspends until the undo use case held by the add-to-cart implementation runs undoReserveOrder.
 */
package secret

import com.oblavan.common.usecase.addtocart.AddToCartUseCaseImpl

suspend fun UndoReserveOrderCoroutine2(addToCartUseCaseImpl: AddToCartUseCaseImpl) {
                        addToCartUseCaseImpl.undoReservedOrderUseCase.undoReserveOrder()
                    }
