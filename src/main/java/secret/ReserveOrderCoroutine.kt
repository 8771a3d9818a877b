/*
 * Calls the reserve-order endpoint and returns a success resource with the body for a successful
 * response, otherwise an error resource that ResponseErrorMapper builds from the response and its
 * status code.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.common.data.network.CommonRemoteDataSource
import com.oblavan.common.model.pedidoreserve.PedidoReserveRequest

suspend fun ReserveOrderCoroutine(
    source: CommonRemoteDataSource,
    request: PedidoReserveRequest,
): Resource<*> {
    val response = source.apiService.reserveOrder(request)!!
    return if (response.isSuccessful) {
        Resource.success(response.body())
    } else {
        ResponseErrorMapper.errorResource(
            response,
            response.code(),
            Resource.Companion,
            null,
        )
    }
}
