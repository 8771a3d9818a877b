/*
 * Asks the repository's remote data source to calculate the cash payment for one fixed cart id and
 * returns its untyped result.
 */
package secret

import com.oblavan.order.data.repository.remote.OrderRemoteDataRepository

class CashPaymentCalculation(private val repository: OrderRemoteDataRepository, private val cartId: String) :
    suspend () -> Any? {

    override suspend fun invoke(): Any? = repository.remoteDataSource.calculateCashPayment(cartId)
}
