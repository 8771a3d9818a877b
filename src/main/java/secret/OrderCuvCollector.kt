/*
 * A flow collector that stores each order detail entry's cuv into the shared object ref on a
 * successful resource. Any other status is only logged.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.common.model.orderlist.pedidoget.PedidoGetResponse
import com.oblavan.core.logger.Logger
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class OrderCuvCollector(val result: Ref.ObjectRef<List<String?>?>) : FlowCollector<Resource<*>> {
   override suspend fun emit(value: Resource<*>) {
      when (value.status) {
         Resource.Status.SUCCESS -> {
            // If the response, its data or its detalle list is null, result is set to null,
            // overwriting any earlier value.
            val pedidoGetResponse = value.data as PedidoGetResponse?
            var cuvs: List<String?>? = null
            if (pedidoGetResponse != null) {
               val responseData = pedidoGetResponse.data
               if (responseData != null) {
                  val detalle = responseData.detalle
                  if (detalle != null) {
                     // Null items map to null entries, so a detalle of 3 items, one null, gives a
                     // 3-entry list with one null.
                     cuvs = detalle.map { item -> item?.cuv }
                  }
               }
            }
            result.element = cuvs
         }
         else -> Logger.d(ResourceStatusLogLambda(value))
      }
   }
}
