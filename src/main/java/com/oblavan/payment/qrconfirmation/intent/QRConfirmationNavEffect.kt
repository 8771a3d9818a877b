/*
 * Navigation outcomes as a sealed NavEffect hierarchy: either return to the previous screen or
 * proceed carrying a BelpayQRResultData.
 */
package com.oblavan.payment.qrconfirmation.intent

import com.oblavan.core.base.NavEffect
import com.oblavan.payment.model.belpay.BelpayQRResultData

sealed class QRConfirmationNavEffect : NavEffect {
    data object OpenPreviousScreen : QRConfirmationNavEffect()
    data class GoToPay(val qrResult: BelpayQRResultData) : QRConfirmationNavEffect()
}
