/*
 * Compile-time string constants for payment flow identifiers, whose literal values Kotlin inlines
 * at each use.
 */
package com.oblavan.capabilities.remoteconfig.data

object PaymentFlow {
    const val FLOW_VISA = "VISA"
    const val FLOW_BELPAY = "BELPAY"
    const val FLOW_AHC = "ACH"
    const val FLOW_EXTERNO = "PBL"
    const val FLOW_QR = "QR"
    const val FLOW_DYNAMIC = "DYNAMIC"
}
