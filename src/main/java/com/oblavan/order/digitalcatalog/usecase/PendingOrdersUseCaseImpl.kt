/*
 * Turns pending digital-catalog orders from the remote repository into app models, and sends
 * approve or reject requests for chosen clients and their order lines. Fetching flattens each
 * client row and its detail rows into one indexed PendingOrder list. Approving and rejecting build
 * one request from the given client and detail lists, plus consultant values read from
 * consultoraUtils (and billing dates from multiBillingUtils for approval). Every public call
 * returns the repository's Resource flow, mapped to a success or error result with DataStatus;
 * other statuses are dropped.
 */
package com.oblavan.order.digitalcatalog.usecase

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.network.rest.models.ErrorResponseModel
import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.capabilities.util.CommonExtensions.getValueOrZero
import com.oblavan.capabilities.util.CommonUtils
import com.oblavan.capabilities.util.ConsultoraUtils
import com.oblavan.capabilities.util.MultiBillingUtils
import com.oblavan.common.model.multibilling.MultiBillingDate
import com.oblavan.core.utils.DataStatus
import com.oblavan.core.utils.getValueOrEmpty
import com.oblavan.order.data.repository.remote.OrderRemoteDataRepository
import com.oblavan.order.digitalcatalog.model.ApprovePendingOrderRequest
import com.oblavan.order.digitalcatalog.model.ConsultoraMailRequestEntity
import com.oblavan.order.digitalcatalog.model.PendingOrder
import com.oblavan.order.digitalcatalog.model.PendingOrderClientRequestEntity
import com.oblavan.order.digitalcatalog.model.PendingOrderConsultantEntity
import com.oblavan.order.digitalcatalog.model.PendingOrderData
import com.oblavan.order.digitalcatalog.model.PendingOrderDetail
import com.oblavan.order.digitalcatalog.model.PendingOrderInfo
import com.oblavan.order.digitalcatalog.model.PendingOrderPedidoRequestEntity
import com.oblavan.order.digitalcatalog.model.PendingOrdersByClient
import com.oblavan.order.digitalcatalog.model.RejectPendingOrderProductEntity
import com.oblavan.order.digitalcatalog.model.RejectPendingOrderRequest
import com.oblavan.order.digitalcatalog.model.UpdatePendingOrderData
import com.oblavan.order.digitalcatalog.model.ViewPerClientEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform

/**
 * Holds no mutable state of its own; consultant and billing values are read from the injected
 * utils each time a request is built, so they reflect whatever those utils hold at call time.
 */
class PendingOrdersUseCaseImpl @Inject constructor(
        private val orderRemoteDataRepository: OrderRemoteDataRepository,
        private val consultoraUtils: ConsultoraUtils,
        private val multiBillingUtils: MultiBillingUtils,
) : PendingOrdersUseCase {


    /**
     * Flattens the response so each client is followed directly by its detail lines, and each
     * entry's index is its position in the list. Example: client A with two details and client B
     * with one give indices 0 (A), 1 and 2 (A's details), 3 (B), 4 (B's detail). A null info or
     * client list gives an empty list, and null client entries are skipped.
     */
    private fun transformPendingOrderList(
            pendingOrderInfo: PendingOrderInfo?,
    ): List<PendingOrder> {
        val listOfPendingOrders = mutableListOf<PendingOrder>()
        // Inside apply, unqualified names such as id, campania and flagMedio resolve to the
        // current client's fields.
        pendingOrderInfo?.listaCliente?.forEach {
            it?.apply {
                // The index passed is the list size before this add, which is the position the
                // entry will occupy.
                listOfPendingOrders.add(
                        PendingOrder(
                                listOfPendingOrders.size,
                                PendingOrdersByClient(
                                        id,
                                        orderId,
                                        cliente,
                                        telefono,
                                        email,
                                        direccion,
                                        mensajeDelCliente,
                                        leido,
                                        estado,
                                        numIteracion,
                                        codigoUbigeo,
                                        campania,
                                        marcaID,
                                        fechaSolicitud,
                                        fechaModificacion,
                                        flagMedio,
                                        medioContacto,
                                        precioTotal,
                                        marca,
                                )
                        )
                )

                // The lambda parameter shadows the client's detallePedido property. Product data
                // is found by matching cuv against the shared listaProductos, and the first match
                // wins when several products share a cuv. If nothing matches, every
                // product-derived field of the detail is null.
                detallePedido?.forEach { detallePedido ->
                    val product = pendingOrderInfo.listaProductos?.find {
                        // A null product entry yields a null cuv here, which only equals a detail
                        // whose own cuv is also null.
                        it?.cuv == detallePedido.cuv
                    }
                    // The last three values come from the enclosing client, not the detail, which
                    // ties each detail row to its client.
                    listOfPendingOrders.add(
                            PendingOrder(
                                    listOfPendingOrders.size,
                                    null,
                                    PendingOrderDetail(
                                            detallePedido.pedidoId,
                                            detallePedido.pedidoDetalleId,
                                            detallePedido.cuv,
                                            detallePedido.cantidad,
                                            detallePedido.fechaSolicitud,

                                            product?.producto,
                                            product?.tono,
                                            product?.marcaID,
                                            product?.precioUnitario,

                                            product?.medioContacto,
                                            product?.precioTotal,
                                            product?.tipoAtencion,
                                            product?.estado,
                                            product?.url,
                                            product?.codigoSap,

                                            flagMedio,
                                            id,
                                            campania
                                    )
                            )
                    )
                }
            }
        }
        return listOfPendingOrders
    }

    /**
     * Sends all given clients and all given details in one request. The details are not checked
     * against the client list, so the caller decides which lines belong to the approval.
     */
    override suspend fun approvePendingOrderList(
            pendingOrdersByClients: List<PendingOrdersByClient>,
            pendingOrderDetails: List<PendingOrderDetail>,
            deviceId: String,
    ): Flow<UpdatePendingOrderData> {
        // Ends up holding the contact-way flag of the last client in the list. It stays empty when
        // the list is empty or that client's flag is null.
        var city = ""

        val listOfPendingOrderClients = mutableListOf<PendingOrderClientRequestEntity>()
        pendingOrdersByClients.forEach {
            city = it.contactWayFlag ?: ""
            listOfPendingOrderClients.add(
                    PendingOrderClientRequestEntity(
                            idPedidoPendiente = it.id,
                            nombre = it.client,
                            email = it.email,
                            telefono = it.phone,
                            direccion = it.address,
                            flagMedio = it.contactWayFlag,
                    )
            )
        }

        // One request entry is built per detail line, not per client.
        val listOfPedidos = mutableListOf<PendingOrderPedidoRequestEntity>()
        pendingOrderDetails.forEach {
            // Starts from the empty product so that any field not set here keeps its default
            // value. codigoProducto and sap both come from sapCode, and a missing value becomes an
            // empty string.
            val emptyProduct = Product.emptyValue
            val orderProduct = emptyProduct.copy(
                    codigoProducto = it.sapCode ?: "",
                    sap = it.sapCode ?: "",
                    descripcion = it.product ?: "",
                    marcaID = it.brandId.getValueOrEmpty(),
                    // Web order origin code depends on the client's contact channel
                    origenPedidoWeb = when (it.wayOfContactFlag) {
                        "07" -> "7022328"
                        "03" -> "7022313"
                        else -> "7022313"
                    },
                    cuv = it.cuv ?: "",
                    precioValorizado = it.unitPrice?.toDouble() ?: 0.0,
                    precioCatalogo = it.unitPrice?.toDouble() ?: 0.0,
            )
            // Every entry repeats the same consultant-level fields from consultoraUtils, so a
            // change there affects all lines. origenPedidoWeb is parsed back to Int from the
            // string chosen above, which works only because every branch of that when yields a
            // numeric string.
            listOfPedidos.add(
                    PendingOrderPedidoRequestEntity(
                            idPedidoPendiente = it.clientId.toString(),
                            campaniaId = it.campaign?.toInt().getValueOrZero(),
                            cantidad = it.quantity,
                            clienteDescripcion = consultoraUtils.consultantName,
                            identificador = deviceId,
                            montoMaximoPedido = consultoraUtils.maximumOrderAmount,
                            codigoPrograma = consultoraUtils.programCode,
                            fechaInicioFacturacion = consultoraUtils.billingStartDate,
                            fechaFinFacturacion = consultoraUtils.billingEndDate,
                            consultoraNueva = consultoraUtils.consultoraNew,
                            origenPedidoWeb = orderProduct.origenPedidoWeb.toInt(),
                            isDiaProl = consultoraUtils.prolDay,
                            codigoZona = consultoraUtils.zoneCode,
                            codigoRegion = consultoraUtils.regionCode,
                            isUsuarioPrueba = consultoraUtils.isTestUser,
                            simbolo = CommonUtils.getCurrencyForCountry(
                                    consultoraUtils.countryIso ?: ""
                            ),
                            isZonaValida = consultoraUtils.isValidZone,
                            segmentoInternoID = consultoraUtils.internalSegmentID,
                            montoMinimoPedido = consultoraUtils.minimumOrderAmount,
                            validacionAbierta = consultoraUtils.isOpenValidation,
                            validacionInteractiva = consultoraUtils.isInteractiveValidation,
                            producto = orderProduct,

                            pedidoID = it.orderId,
                            cantidadOriginalPendiente = it.quantity,
                            idPedidoPendienteDetalle = it.orderDetailId,
                    )
            )
        }

        // flagMedio is the last client's contact-way flag, not a per-client value.
        val consultora = ConsultoraMailRequestEntity(
                celular = consultoraUtils.phone,
                flagMedio = city,
                nombreConsultora = consultoraUtils.consultantName,
        )

        // Arguments are positional, so their order must match the MultiBillingDate constructor.
        val multiOrderModel = MultiBillingDate(
                multiBillingUtils.firstBillingDate,
                multiBillingUtils.secondBillingDate,
                multiBillingUtils.billingScheduleDate,
                multiBillingUtils.hasOrderAdvanceDate,
                multiBillingUtils.hasMultipleBillingDates,
                multiBillingUtils.isFirstDateBilled,
                multiBillingUtils.billingDateOption,
                multiBillingUtils.pedidoNumber,
        )
        // Clients, order lines, consultant mail data and billing dates all travel in this single
        // request.
        val approvePendingOrderRequest = ApprovePendingOrderRequest(
                listaPedidos = listOfPedidos,
                listaClientes = listOfPendingOrderClients,
                consultoraMail = consultora,
                multiBillingDatesRequest = multiOrderModel
        )

        // Maps each repository emission. SUCCESS with non-null data emits a bare Success; SUCCESS
        // with null data emits nothing. ERROR emits an Error carrying the message, or an empty
        // string, and the code, or -1 when absent. Any other status emits nothing.
        return orderRemoteDataRepository.approvePendingOrderList(approvePendingOrderRequest)
                .transform { response ->
                    when (response.status) {
                        // Only whether the data is non-null matters; its contents are not read.
                        Resource.Status.SUCCESS -> response.data?.let {
                            emit(
                                    UpdatePendingOrderData(
                                            status = DataStatus.Success
                                    )
                            )
                        }
                        // An ERROR with no error object still emits, with an empty message and
                        // code -1.
                        Resource.Status.ERROR -> emit(
                                UpdatePendingOrderData(
                                        status = DataStatus.Error,
                                        errorResponseModel = ErrorResponseModel(
                                                message = response.error?.message.getValueOrEmpty(),
                                                errorCode = response.error?.code ?: -1,
                                        )
                                )
                        )
                        else -> {
                            //no operation
                        }
                    }
                }
    }

    /**
     * Passes the optional campaign straight to the repository and applies the same status mapping
     * as the update calls. On success the flattened list from transformPendingOrderList is the
     * payload.
     */
    override suspend fun getPendingOrderList(campaign: Int?): Flow<PendingOrderData> {
        return orderRemoteDataRepository.getPendingOrderList(campaign).transform { response ->
            when (response.status) {
                // it.data is the inner PendingOrderInfo. If that is null, the transform returns an
                // empty list rather than skipping the emission.
                Resource.Status.SUCCESS -> response.data?.let {
                    emit(
                            PendingOrderData(
                                    status = DataStatus.Success,
                                    successResponseModel = transformPendingOrderList(it.data),
                            )
                    )
                }
                // Same error mapping as the approve and reject flows, with -1 standing in for a
                // missing code.
                Resource.Status.ERROR -> emit(
                        PendingOrderData(
                                status = DataStatus.Error,
                                errorResponseModel = ErrorResponseModel(
                                        message = response.error?.message.getValueOrEmpty(),
                                        errorCode = response.error?.code ?: -1,
                                )
                        )
                )
                else -> {
                    //no operation
                }
            }
        }
    }

    /**
     * Maps the reason text to a numeric type by exact, case-sensitive match against the constants.
     * For example, "Otros" gives 3, while "No podré atenderlo" and any unmatched text both give 0.
     */
    fun getReasonType(reasonMessage: String): Int {
        return when (reasonMessage) {
            REJECTION_REASON_YA_TENGO_EL_PRODUCTO_EN_CASA -> 1
            REJECTION_REASON_CON_OFERTAS_DE_GANA_REVISTA_GANA -> 2
            REJECTION_REASON_OTROS -> 3
            // This explicit branch returns the same value as else, so it changes no result.
            REJECTION_REASON_NO_PODRE_ATENDERLO -> 0
            else -> 0
        }
    }

    /**
     * Groups details under clients by matching clientId to the client's id. Details whose clientId
     * matches no given client are not sent. A client with no matching details is still sent, with
     * an empty product list.
     */
    override suspend fun rejectPendingOrderList(
            pendingOrdersByClients: List<PendingOrdersByClient>,
            pendingOrderDetails: List<PendingOrderDetail>,
            reason: String,
    ): Flow<UpdatePendingOrderData> {
        val listOfViewPerClient = mutableListOf<ViewPerClientEntity>()
        // As in approval, this ends up holding the last client's contact-way flag, and it is used
        // once for the whole consultant.
        var city = ""

        pendingOrdersByClients.forEach {
            city = it.contactWayFlag ?: ""
            val productsOfClient = mutableListOf<RejectPendingOrderProductEntity>()
            // The full detail list is filtered once per client, so the work grows with clients
            // times details.
            pendingOrderDetails.filter { pod -> pod.clientId == it.id }.forEach { pod ->
                productsOfClient.add(
                        RejectPendingOrderProductEntity(
                                orderId = pod.orderId.getValueOrZero(),
                                orderDetailId = pod.orderDetailId.getValueOrZero(),
                                productName = pod.product ?: "",
                                quantity = pod.quantity.getValueOrZero(),
                                unitPrice = pod.unitPrice?.toDouble() ?: 0.0,
                                url = pod.url ?: "",
                        )
                )
            }


            // Null campaign, client name or email become empty strings.
            listOfViewPerClient.add(
                    ViewPerClientEntity(
                            campaign = it.campaign ?: "",
                            client = it.client ?: "",
                            mail = it.email ?: "",
                            productsList = productsOfClient
                    )
            )
        }

        // Null consultant fields become empty strings, and the catalog url is always empty.
        val consultora = PendingOrderConsultantEntity(
                consultantCode = consultoraUtils.consultoraCode ?: "",
                phone = consultoraUtils.phone ?: "",
                symbol = consultoraUtils.currencySymbol ?: "",
                firstName = consultoraUtils.consultantName ?: "",
                firstSurname = consultoraUtils.consultantName ?: "",
                mediumFlag = city,
                isoCode = consultoraUtils.countryIso ?: "",
                countryId = consultoraUtils.countryId.getValueOrEmpty(),
                catalogUrl = "",
        )

        // The raw reason text and its numeric type are sent together, so text that matches no
        // constant still carries type 0.
        val rejectPendingOrderRequest = RejectPendingOrderRequest(
                viewPerClient = listOfViewPerClient,
                consultant = consultora,
                refuseText = reason,
                refuseType = getReasonType(reason),
        )
        // Same mapping as in approval: SUCCESS with data emits Success, ERROR always emits Error,
        // and every other case emits nothing.
        return orderRemoteDataRepository.rejectPendingOrderList(rejectPendingOrderRequest)
                .transform { response ->
                    when (response.status) {
                        Resource.Status.SUCCESS -> response.data?.let {
                            emit(
                                    UpdatePendingOrderData(
                                            status = DataStatus.Success
                                    )
                            )
                        }
                        Resource.Status.ERROR -> emit(
                                UpdatePendingOrderData(
                                        status = DataStatus.Error,
                                        errorResponseModel = ErrorResponseModel(
                                                message = response.error?.message.getValueOrEmpty(),
                                                errorCode = response.error?.code ?: -1,
                                        )
                                )
                        )
                        else -> {
                            //no operation
                        }
                    }
                }
    }

    /**
     * getReasonType compares against these texts exactly, so any change in the caller's reason
     * wording changes the reported type. The last one writes é with a Unicode escape.
     */
    companion object {
        private const val REJECTION_REASON_YA_TENGO_EL_PRODUCTO_EN_CASA = "Ya tengo el producto en casa"
        private const val REJECTION_REASON_CON_OFERTAS_DE_GANA_REVISTA_GANA = "Con ofertas de Gana+ o Revista Gana"
        private const val REJECTION_REASON_OTROS = "Otros"
        private const val REJECTION_REASON_NO_PODRE_ATENDERLO = "No podr\u00e9 atenderlo"
    }
}
