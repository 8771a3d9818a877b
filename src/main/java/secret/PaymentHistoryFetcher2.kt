/*
 * Exposes the repository data source's payment-history call as a suspending function that returns
 * its result untyped.
 */
package secret

import com.oblavan.payment.data.repository.PaymentDataRepositoryImpl

class PaymentHistoryFetcher2(private val repository: PaymentDataRepositoryImpl) : suspend () -> Any? {

    override suspend fun invoke(): Any? = repository.dataSource.getPaymentHistory()

}
