package secret

import com.oblavan.common.data.repository.remote.CommonRemoteDataRepository
import com.oblavan.common.model.pedidoreserve.PedidoReserveRequest

/**
 * Reserve order suspend lambda: sends the reserve request through the repository's remote data source.
 *
 * @property commonRemoteDataRepository repository that owns the remote data source
 * @property pedidoReserveRequest request to send
 */
class ReserveOrderSuspendLambda(
    private val commonRemoteDataRepository: CommonRemoteDataRepository,
    private val pedidoReserveRequest: PedidoReserveRequest
) {
    /**
     * Returns whatever reserveOrder returns, typed only as Any?. Exceptions from the call are not
     * caught here and reach the caller.
     */
    suspend operator fun invoke(): Any? {
        return commonRemoteDataRepository.remoteDataSource.reserveOrder(pedidoReserveRequest)
    }
}
