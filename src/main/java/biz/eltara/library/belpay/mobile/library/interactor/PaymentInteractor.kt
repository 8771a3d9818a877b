package biz.eltara.library.belpay.mobile.library.interactor

import biz.eltara.library.belpay.mobile.library.model.Payment
import biz.eltara.library.belpay.mobile.library.model.PaymentResult

/**
 * Interface PaymentInteractor is use for expose operations related
 * with payment and payment status
 */
interface PaymentInteractor {

    /**
     * Get the data associated with a payment id.
     *
     * @param id the transaction identifier.
     * @return PaymentResult
     */
    suspend fun getPay(id: String): PaymentResult

    /**
     * Get the data associated with a cash payment code reference.
     *
     * @param code paymentCode order's code reference.
     * @return PaymentResult
     */
    suspend fun getPayCash(code: String): PaymentResult

    /**
     * Performs cash payment and card payment.
     * is Marks a payment for a filter
     * @param payment Structure data with data to be cancelled
     * @return PaymentResult
     */
    suspend fun pay(payment: Payment): PaymentResult

    /**
     * Handles token creation, binding it to the user code reference and pay it.
     *
     * @param payment Structure data with data to be cancelled
     * @return PaymentResult
     */
    suspend fun payCard(payment: Payment): PaymentResult

    /**
     * Pay for card session (a native message is show to the user)
     * and returns a result to the activity
     *
     * @param payment Structure data with data to be cancelled
     * @return PaymentResult
     */
    suspend fun paySession(payment: Payment): PaymentResult
}
