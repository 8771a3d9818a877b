package biz.eltara.library.belpay.mobile.library.core.listener

import biz.eltara.library.belpay.mobile.library.exception.BelpayException
import biz.eltara.library.belpay.mobile.library.model.PaymentResult

/**
 * Especificación de eventos que se ejecutaran despues de llamar al API para obtener el objeto PaymentResult de un pago.
 *
 */
interface GetPayListener {

    /**
     * Evento onStartLoadingGetPayment es ejecutado de manera previa a la solicitud del PaymentResult.
     *
     */
    fun onStartLoadingGetPayment(){}

    /**
     * Evento onGetPaymentSuccess es ejecutado con informacion del PaymentResult.
     *
     * @param paymentResult Instancia del objeto PaymentResult.
     */
    fun onGetPaymentSuccess(paymentResult: PaymentResult)

    /**
     * Evento onGetPaymentError es ejecutado cuando ocurre un error al consultar el PaymentResult.
     *
     * @param e Instancia del objeto BelpayException.
     */
    fun onGetPaymentError(e: BelpayException)

    /**
     * Evento onFinishLoadingGetPayment es ejecutado despues de la solicitud del PaymentResult.
     *
     */
    fun onFinishLoadingGetPayment(){}
}
