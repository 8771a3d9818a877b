/*
 * Lists the navigation effects for the QR result screen: go back, request the legacy write
 * permission, or share the given Uri.
 */
package com.oblavan.payment.qrresult.intent

import android.net.Uri

import com.oblavan.core.base.NavEffect

sealed class QRResultNavEffect : NavEffect {

    data object OpenPreviousScreen : QRResultNavEffect()

    data object RequestLegacyWritePermission : QRResultNavEffect()

    data class ShareQR(val uri: Uri) : QRResultNavEffect()
}
