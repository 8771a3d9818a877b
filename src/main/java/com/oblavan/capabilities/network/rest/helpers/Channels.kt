package com.oblavan.capabilities.network.rest.helpers

import com.oblavan.capabilities.presentation.model.product.PedidoDetalle
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Process-wide signal that a request found no connection; true asks the host to show the
 * offline message. Every publish is delivered, even the same value twice.
 */
object ConnectivityChannel {
    private val connectivityError = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)
    fun observer(): SharedFlow<Boolean> = connectivityError
    fun publish(isConnectivityError: Boolean) {
        connectivityError.tryEmit(isConnectivityError)
    }
}

/**
 * Process-wide signal that the access token could not be refreshed, so the session must end.
 */
object RefreshTokenFailureChannel {
    private val refreshTokenFailure = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)
    fun observer(): SharedFlow<Boolean> = refreshTokenFailure
    fun publish(isRefreshTokenFailure: Boolean) {
        refreshTokenFailure.tryEmit(isRefreshTokenFailure)
    }
}

/**
 * The order line of the product last added from a product card, for the card to show; reset to
 * PedidoDetalle.emptyValue once read.
 */
object ProductDetailsChannel {
    private val productDetails = MutableStateFlow(PedidoDetalle.emptyValue)
    fun observer(): StateFlow<PedidoDetalle> = productDetails
    fun publish(pedidoDetalle: PedidoDetalle) {
        productDetails.value = pedidoDetalle
    }
}
