/*
 * Contract for undoing an order reservation; confirmation defaults to shown, callbacks default to
 * absent.
 */
package com.oblavan.common.usecase.undoreserve

interface UndoReservedOrderUseCase {
    suspend fun undoReserveOrder(
        showConfirmationMessage: Boolean = true,
        onSuccess: (() -> Unit)? = null,
        onError: (() -> Unit)? = null
    )
}
