package biz.eltara.library.belpay.mobile.library.core.listener

import biz.eltara.library.belpay.mobile.library.exception.BelpayException
import biz.eltara.library.belpay.mobile.library.model.PaymentResult

/**
 * Especificación de eventos que se ejecutaran despues de llamar al API para realizar el pago.
 *
 */
interface PayListener {

    /**
     * Evento onStartLoadingPayment es ejecutado de manera previa al pago.
     *
     */
    fun onStartLoadingPayment(){}

    /**
     * Evento onPaymentSuccess es ejecutado con informacion de la respuesta del pago.
     *
     * @param paymentResult Instancia del objeto PaymentResult.
     */
    fun onPaymentSuccess(paymentResult: PaymentResult)

    /**
     * Evento onPaymentError es ejecutado cuando ocurre un error al realizar al pago.
     *
     * @param e Instancia del objeto BelpayException.
     */
    fun onPaymentError(e: BelpayException)

    /**
     * Evento onFinishLoadingPayment es ejecutado despues del del pago.
     *
     */
    fun onFinishLoadingPayment(){}
}
