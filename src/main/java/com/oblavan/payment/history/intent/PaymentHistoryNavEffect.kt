/*
 * Lists the navigation effects that payment history can emit; the class is sealed, so handlers can
 * match every destination exhaustively.
 */
package com.oblavan.payment.history.intent

import com.oblavan.core.base.NavEffect

sealed class PaymentHistoryNavEffect : NavEffect {

    data object OpenPreviousScreen : PaymentHistoryNavEffect()

    /**
     * Carries a country ISO string and consultoraCode for opening Yiro.
     */
    data class OpenYiro(
        val countryISO: String,
        val consultoraCode: String
    ) : PaymentHistoryNavEffect()

    data object OpenPayOnline : PaymentHistoryNavEffect()

    data class OpenExternalPayOnline(
        val externalPaymentLink: String
    ) : PaymentHistoryNavEffect()

    data object OpenDrawer : PaymentHistoryNavEffect()
}
