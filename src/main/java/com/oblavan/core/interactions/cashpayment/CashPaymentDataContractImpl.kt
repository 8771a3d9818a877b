package com.oblavan.core.interactions.cashpayment

/**
 * Implementation of [CashPaymentDataContract] that stores the cash payment event URL.
 */
class CashPaymentDataContractImpl : CashPaymentDataContract {
    /**
     * Empty until a caller assigns it; each instance keeps its own value.
     */
    override var cashPaymentEventUrl: String = ""
}
