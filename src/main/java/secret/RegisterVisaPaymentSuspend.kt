/*
 * Suspend call that registers a Visa payment log request through the repository's data source and
 * returns its result.
 */
package secret

import com.oblavan.payment.data.repository.PaymentDataRepositoryImpl
import com.oblavan.payment.model.visa.VisaLogPaymentRequest

class RegisterVisaPaymentSuspend(
    val repository: PaymentDataRepositoryImpl,
    val request: VisaLogPaymentRequest,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = repository.dataSource.registerVisaPayment(request)
}
