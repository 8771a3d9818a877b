/*
 * Defines the QR result screen's display states: not yet started, offline, loading, or loaded with
 * optional result data, plus loader and refresh flags.
 */
package com.oblavan.payment.qrresult.intent

import com.oblavan.payment.model.belpay.BelpayQRResultData

sealed class QRResultViewStates {
    object UnInitialized : QRResultViewStates()
    data class Offline(val showLoader: Boolean = false, val isRefreshing: Boolean = false) : QRResultViewStates()
    object Loading : QRResultViewStates()
    data class LoadedData(val showLoader: Boolean = false, val isRefreshing: Boolean = false, val data: BelpayQRResultData? = null) : QRResultViewStates()
}
