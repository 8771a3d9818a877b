/*
 * Wraps a payment data repository so that invoking it suspends and returns the data source's
 * Belpay configuration result.
 */
package secret

import com.oblavan.payment.data.repository.PaymentDataRepositoryImpl

class BelpayConfigFetchLambda(
    private val repository: PaymentDataRepositoryImpl
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return repository.dataSource.getBelpayConfiguration()
    }
}
