/*
 * Wraps one suspend call that asks the repository's data source for a payment configuration.
 */
package secret

import com.oblavan.payment.data.repository.PaymentDataRepositoryImpl

class PaymentConfigurationFetcher2(
    private val repository: PaymentDataRepositoryImpl,
    private val paymentKey: String,
    private val paymentSource: String,
    private val paymentOption: Int?
) : suspend () -> Any? {
    /**
     * All three stored values go through unchanged, a null paymentOption included, and the result
     * comes back untyped.
     */
    override suspend fun invoke(): Any? {
        return repository.dataSource.getPaymentConfiguration(paymentKey, paymentSource, paymentOption)
    }
}
