/*
 * Lists the actions the QR result screen can send: load data, go back, track a view, or download
 * or share using a Context.
 */
package com.oblavan.payment.qrresult.intent

import android.content.Context

import com.oblavan.core.base.UserIntent

sealed class QRResultIntent : UserIntent {

    data object FetchQRResultData : QRResultIntent()

    data object NavigateBack : QRResultIntent()

    data object TrackScreenView : QRResultIntent()

    data class Download(val context: Context) : QRResultIntent()

    data class Share(val context: Context) : QRResultIntent()
}
