/*
 * Fetches cash payment data directly from the order repository's remote data source and returns it
 * untyped.
 */
package secret

import com.oblavan.order.data.repository.remote.OrderRemoteDataRepository

class CashPaymentFetcher(private val repository: OrderRemoteDataRepository) {

    suspend fun fetch(): Any? {
        return repository.remoteDataSource.getCashPayment()
    }
}
