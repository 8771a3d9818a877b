/*
 * Lists the navigation outcomes the agile form flow can emit, sealed so every case is known.
 */
package com.oblavan.payment.agileform.intent

import com.oblavan.core.base.NavEffect

sealed class AgileFormNavEffect : NavEffect {
    data object OpenPreviousScreen : AgileFormNavEffect()
    data object RequestPermission : AgileFormNavEffect()
    data class FinishFlow(val paymentSuccessful: Boolean) : AgileFormNavEffect()

}
