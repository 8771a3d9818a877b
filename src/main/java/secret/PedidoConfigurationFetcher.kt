/*
 * Suspends while the repository's remote data source loads configuration data for one order, type
 * and code.
 */
package secret

import com.oblavan.order.data.repository.remote.OrderRemoteDataRepository

suspend fun PedidoConfigurationFetcher(repository: OrderRemoteDataRepository,orderId:Int,pedidoType:String,pedidoCode:String) =
    repository.remoteDataSource.getPedidoConfiguracionData(orderId,pedidoType,pedidoCode)
