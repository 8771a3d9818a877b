/*
 * Closed set of user actions for the QR confirmation screen, each implementing UserIntent so a
 * handler can match them exhaustively.
 */
package com.oblavan.payment.qrconfirmation.intent

import android.app.Application

import com.oblavan.core.base.UserIntent

sealed class QRConfirmationIntent : UserIntent {
    data object NavigateBack : QRConfirmationIntent()
    data object TrackScreenView : QRConfirmationIntent()
    data class FetchQRConfirmationData(val context: Application) : QRConfirmationIntent()
    data object GenerateQR : QRConfirmationIntent()
}
