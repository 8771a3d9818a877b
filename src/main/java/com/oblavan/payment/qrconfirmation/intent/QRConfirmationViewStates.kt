/*
 * Screen states, sealed so consumers must handle each case: not yet initialized, loading, offline,
 * or loaded.
 */
package com.oblavan.payment.qrconfirmation.intent

import com.oblavan.payment.model.belpay.BelpayQRConfirmationData

sealed class QRConfirmationViewStates {
    data object UnInitialized : QRConfirmationViewStates()
    data object Loading : QRConfirmationViewStates()
    data class Offline(
        val showLoader: Boolean = false,
        val isRefreshing: Boolean = false
    ) : QRConfirmationViewStates()

    /**
     * The data field defaults to null, so a LoadedData can exist before any confirmation data is
     * present.
     */
    data class LoadedData(
        val showLoader: Boolean = false,
        val isRefreshing: Boolean = false,
        val data: BelpayQRConfirmationData? = null
    ) : QRConfirmationViewStates()
}
