package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.common.data.network.CommonRemoteDataSource
import com.oblavan.common.model.orderlist.pedidoget.PedidoGetRequestQuery

/**
 * Fetches the orders list from the remote API service.
 * All values of the order request query are passed to the service call.
 */
class OrdersListFetcher(
    private val remoteDataSource: CommonRemoteDataSource,
    private val orderRequestQuery: PedidoGetRequestQuery
) {

    /**
     * Fetches the orders list and wraps the response in a [Resource]:
     * a success with the body, or an error built from the response and its code.
     */
    suspend fun fetchOrdersList(): Resource<*> {
        // Arguments are positional: their order must match getOrdersList's parameters. Reordering
        // them compiles silently whenever neighbouring types match, sending values under the wrong
        // names.
        return remoteDataSource.apiService.getOrdersList(
                orderRequestQuery.campaniaID,
                orderRequestQuery.codigoPrograma,
                orderRequestQuery.consecutivoNueva,
                orderRequestQuery.montoMaximoPedido,
                orderRequestQuery.consultoraNueva,
                orderRequestQuery.nroCampanias,
                orderRequestQuery.nivelCaminoBrillante,
                orderRequestQuery.nombreConsultora,
                orderRequestQuery.codigoRegion,
                orderRequestQuery.codigoZona,
                orderRequestQuery.codigoSeccion,
                orderRequestQuery.esUltimoDiaFacturacion,
                orderRequestQuery.pagoContado,
                orderRequestQuery.fechaInicioFacturacion,
                orderRequestQuery.fechaFinFacturacion,
                orderRequestQuery.isMultipedido,
                orderRequestQuery.includeSummary,
                orderRequestQuery.horaFinPortal,
                orderRequestQuery.appVersion,
                orderRequestQuery.firstBillingDate,
                orderRequestQuery.secondBillingDate,
                orderRequestQuery.endDateBillingSchedule,
                orderRequestQuery.hasOrderAdvanceDate,
                orderRequestQuery.hasMultiBillingDate,
                orderRequestQuery.isFirstDateBilled,
                orderRequestQuery.selectedDate,
                orderRequestQuery.pedidoNumber
            )!!.run {
                // A successful response's body may still be null; it is wrapped as is.
                if (isSuccessful) {
                    Resource.success(this.body())
                } else {
                    // Failures are not thrown: the status code goes into the error Resource, with
                    // null for the last argument.
                    ResponseErrorMapper.toErrorResource(this, this.code(), Resource.Companion, null)
                }
            }
    }
}
