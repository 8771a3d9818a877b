/*
 * Suspending call object that forwards its stored query to the repository's remote data source and
 * returns whatever getPedidoProductData yields.
 */
package secret

import com.oblavan.common.data.repository.remote.CommonRemoteDataRepository
import com.oblavan.common.model.pedidoproductdata.PedidoProductDataQuery

class PedidoProductDataRequest(
    private val commonRemoteDataRepository: CommonRemoteDataRepository,
    private val pedidoProductDataQuery: PedidoProductDataQuery,
) {
    suspend operator fun invoke() = commonRemoteDataRepository.remoteDataSource.getPedidoProductData(pedidoProductDataQuery)
}
