/*
 * Deferred call that fetches the orders list for a fixed query through the repository's common
 * remote data source.
 */
package secret

import com.oblavan.common.data.repository.remote.orderlist.OrderListRepoImpl
import com.oblavan.common.model.orderlist.pedidoget.PedidoGetRequestQuery

class FetchOrdersListLambda(
    private val repo: OrderListRepoImpl,
    private val query: PedidoGetRequestQuery,
) {
    suspend operator fun invoke() = repo.commonRemoteDataSource.getOrdersList(query)
}
