package com.oblavan.core.interactions.cashpayment

/**
 * Contract defining the interface for managing the cash payment event URL.
 */
interface CashPaymentDataContract {

    /**
     * Gets or sets the cash payment event URL.
     */
    var cashPaymentEventUrl: String
}
