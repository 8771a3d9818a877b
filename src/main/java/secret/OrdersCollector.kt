/*
 * Collects order-list resources; on success it stores the cuv of each detail entry in the shared
 * Ref holder, so the caller can read it after collection, while every other status is only logged.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.common.model.orderlist.pedidoget.PedidoGetResponse
import com.oblavan.core.logger.Logger
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class OrdersCollector(val result: Ref.ObjectRef<List<String?>?>) :
    FlowCollector<Resource<PedidoGetResponse>> {

    override suspend fun emit(value: Resource<PedidoGetResponse>) {

        when (value.status) {

            Resource.Status.SUCCESS -> {

                // A null anywhere in data, data.data or detalle sets the result to null rather
                // than an empty list, null entries become null cuv values, and each later success
                // overwrites the previous one.
                result.element = value.data?.data?.detalle?.map { d -> d?.cuv }
            }

            else -> {

                Logger.d(ResourceStatusLogLambda(value))
            }
        }
    }
}
