/*
 * Sends remove-from-cart requests to the server from four entry points: a cart product, a checkout
 * order line, a quick view, and a product detail prize. Each entry point first builds a
 * RemoveFromCartRequest. It combines consultant session values from consultoraUtils and billing
 * dates from multiBillingUtils with the order IDs taken from its own product type. It then
 * collects the repository flow and reacts only to SUCCESS and ERROR emissions, and where analytics
 * are logged on success they run before onSuccess. The internal helpers at the end publish error
 * snack bars and bottom sheets through the global managers, and some of them also log pop-up
 * analytics.
 */
package com.oblavan.common.usecase.removefromcart

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.presentation.model.addtocart.ProductCUVOpcion
import com.oblavan.capabilities.presentation.model.festival.FestivalPrize
import com.oblavan.capabilities.presentation.model.pdp.response.ProductListResponseData
import com.oblavan.capabilities.presentation.model.product.PedidoDetalle
import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.capabilities.util.BottomSheetData
import com.oblavan.capabilities.util.BottomSheetManager
import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.capabilities.util.ConsultoraUtils
import com.oblavan.capabilities.util.MultiBillingUtils
import com.oblavan.capabilities.util.SnackBarData
import com.oblavan.capabilities.util.SnackBarManager
import com.oblavan.capabilities.util.enums.SnackBarType
import com.oblavan.common.data.repository.remote.removefromcart.RemoveFromCartRepo
import com.oblavan.common.model.multibilling.MultiBillingDate
import com.oblavan.common.model.removefromcart.RFCSuccessModel
import com.oblavan.common.model.removefromcart.RemoveFromCartRequest
import com.oblavan.common.model.search.response.data.formattedorder.OrderListItem
import com.oblavan.common.usecase.analytics.CommonProductAnalyticsContract
import com.oblavan.common.usecase.undoreserve.UndoReservedOrderUseCase
import com.oblavan.core.utils.emptyValue
import com.oblavan.core.utils.getValueOrEmpty
import javax.inject.Inject

/**
 * Holds no mutable state of its own beyond the injected collaborators, so every call builds a
 * fresh request from the values those collaborators hold at that moment.
 */
class RemoveFromCartUseCaseImpl @Inject constructor(
    private val removeFromCartRepo: RemoveFromCartRepo,
    internal val undoReservedOrderUseCase: UndoReservedOrderUseCase,
    private val consultoraUtils: ConsultoraUtils,
    private val multiBillingUtils: MultiBillingUtils,
    internal val commonProductAnalyticsContract: CommonProductAnalyticsContract
) : RemoveFromCartUseCase {
    /**
     * The order IDs, quantity and set ID in the request come from product.pedidoDetalle, so a
     * product without pedidoDetalle sends pedidoID, pedidoDetalleID, cantidad and setID as null.
     * The quantity parameter never reaches the request. It is used only for the analytics event.
     */
    override suspend fun removeProductFromCart(
        product: Product,
        eventSection: String,
        quantity: Int,
        searchTerm: String?,
        onSuccess: (rfcSuccessModel: RFCSuccessModel) -> Unit,
        eliminateFinalOfferPrize: Boolean,
        sectionForOriginPedidoCode: String?,
        eliminateFestivalOffer: Boolean,
        onError: () -> Unit
    ) {
        // Inside with(consultoraUtils), unqualified names such as campaign, zoneCode or
        // billingStartDate resolve to consultoraUtils members. They are read when the request is
        // built, so session changes after this point are not reflected.
        val request = with(consultoraUtils) {
            RemoveFromCartRequest(
                campaniaId = campaign,
                aceptacionConsultoraDA = getAceptacionConsultoraDA(),
                pedidoID = product.pedidoDetalle?.pedidoId,
                pedidoDetalleID = product.pedidoDetalle?.pedidoDetalleId,
                cuv = product.cuv,
                cantidad = product.pedidoDetalle?.cantidad,
                codigoPrograma = programCode,
                consecutivoNueva = consecutiveNew,
                zonaValida = isValidZone,
                contestCodes = contestCodes,
                nroCampanias = numberOfCampaigns,
                setID = product.pedidoDetalle?.setId,
                segmentoInternoID = internalSegmentID,
                montoMinimoPedido = minimumOrderAmount,
                montoMaximoPedido = maximumOrderAmount,
                consultoraNueva = consultoraNew,
                isValidacionAbierta = isOpenValidation,
                isValidacionInteractiva = isInteractiveValidation,
                isDiaProl = prolDay,
                codigoZona = zoneCode,
                codigoRegion = regionCode,
                codigoSeccion = sectionCode,
                isUsuarioPrueba = isTestUser,
                simbolo = currencySymbol,
                fechaInicioFacturacion = billingStartDate,
                fechaFinFacturacion = billingEndDate,
                replaceFestival =  eliminateFestivalOffer,
                eliminateFinalOfferPrize = eliminateFinalOfferPrize,
                flagIncentivos = product.flagIncentivo,
                multiBillingDatesRequest = with(multiBillingUtils) {
                    // The eight MultiBillingDate arguments are passed by position, so their order
                    // must match the constructor's parameter order exactly. Swapping two
                    // same-typed dates would compile but send the wrong values.
                    MultiBillingDate(
                        firstBillingDate,
                        secondBillingDate,
                        billingScheduleDate,
                        hasOrderAdvanceDate,
                        hasMultipleBillingDates,
                        isFirstDateBilled,
                        billingDateOption,
                        pedidoNumber
                    )
                }
            )
        }

        // collect suspends the caller until the repository flow completes and handles each
        // emission in turn. If the flow emitted SUCCESS twice, analytics and onSuccess would each
        // run twice. Statuses other than SUCCESS and ERROR fall into the else branch and do
        // nothing.
        removeFromCartRepo.removeProductFromCart(request).collect { resource ->
            when (resource.status) {
                // The analytics event is sent before onSuccess, so it is logged even if the
                // success callback throws or navigates away.
                Resource.Status.SUCCESS -> {
                    commonProductAnalyticsContract.removeFromCartAnalyticsEvent(
                        product = product,
                        section = eventSection,
                        quantity = quantity,
                        searchTerm = searchTerm,
                        sectionForOriginPedidoCode = sectionForOriginPedidoCode
                    )
                    val response = resource.data
                    // onSuccess receives the server code; a missing response gives an empty code.
                    onSuccess(
                        RFCSuccessModel(response?.code.getValueOrEmpty())
                    )
                }
                Resource.Status.ERROR -> {
                    // The snack bar is published before onError runs. A null server message falls
                    // back to the default text in invokeErrorSnackBar.
                    invokeErrorSnackBar(resource.message)
                    onError.invoke()
                }
                else -> Unit
            }
        }
    }


    /**
     * Unlike the cart variant, the order ID comes from the pedidoId parameter rather than from the
     * item. The request also carries the offer type, incentive level, contest code and PROL
     * stockout message. On failure only onError is called, with no snack bar.
     */
    override suspend fun removeProductFromCartFromCheckOut(
        product: OrderListItem,
        eventSection: String,
        onSuccess: (rfcSuccessModel: RFCSuccessModel) -> Unit,
        eliminateFinalOfferPrize: Boolean,
        eliminateFestivalOffer: Boolean,
        onError: () -> Unit,
        prolStockoutMessage: String?,
        pedidoId: Int?,
    ) {
        val request = with(consultoraUtils) {
            RemoveFromCartRequest(
                campaniaId = campaign,
                aceptacionConsultoraDA = getAceptacionConsultoraDA(),
                pedidoID = pedidoId,
                pedidoDetalleID = product.pedidoDetalleID,
                cuv = product.cuv,
                cantidad = product.cantidad,
                tipoOfertaSisID = product.tipoOfertaSisID,
                codigoPrograma = programCode,
                consecutivoNueva = consecutiveNew,
                zonaValida = isValidZone,
                contestCodes = contestCodes,
                nroCampanias = numberOfCampaigns,
                setID = product.setId,
                segmentoInternoID = internalSegmentID,
                montoMinimoPedido = minimumOrderAmount,
                montoMaximoPedido = maximumOrderAmount,
                consultoraNueva = consultoraNew,
                isValidacionAbierta = isOpenValidation,
                isValidacionInteractiva = isInteractiveValidation,
                isDiaProl = prolDay,
                codigoZona = zoneCode,
                codigoRegion = regionCode,
                codigoSeccion = sectionCode,
                isUsuarioPrueba = isTestUser,
                simbolo = currencySymbol,
                fechaInicioFacturacion = billingStartDate,
                fechaFinFacturacion = billingEndDate,
                replaceFestival =  eliminateFestivalOffer,
                eliminateFinalOfferPrize = eliminateFinalOfferPrize,
                flagIncentivos = product.isFlagIncentivo,
                incentiveLevel = product.nivelPremio,
                contestCode = product.contestCode,
                observacionPROL = prolStockoutMessage,
                multiBillingDatesRequest = with(multiBillingUtils) {
                    MultiBillingDate(
                        firstBillingDate,
                        secondBillingDate,
                        billingScheduleDate,
                        hasOrderAdvanceDate,
                        hasMultipleBillingDates,
                        isFirstDateBilled,
                        billingDateOption,
                        pedidoNumber
                    )
                }
            )
        }

        // The list built here is used only as productOptions for the success analytics event. It
        // is never sent to the server.
        var componentsList = ArrayList<ProductCUVOpcion>()

        // Each non-null component becomes one option with the component's own cuv and unit price
        // but the whole line's cantidad. For example, a line with cantidad 3 and two components
        // yields two options, each with cantidad 3. A null or empty componentes list adds nothing
        // here.
        product.componentes?.filterNotNull()?.forEach {
            componentsList.add(
                ProductCUVOpcion(
                    cuv = it.cuv,
                    cantidad = product.cantidad.getValueOrEmpty(),
                    Int.emptyValue(),
                    precioUnitario = it.precioUnidad,
                    grupo = Int.emptyValue(),
                    indicadorDigitable = Int.emptyValue(),
                    esRegalo = Boolean.emptyValue(),
                    tono = String.emptyValue(),
                    codigoSap = String.emptyValue(),
                    selected = Boolean.emptyValue()
                )
            )
        }

        // origenPedidoWeb is assigned after the request has already been built, so it does not
        // reach the server. It changes the same item object the caller passed in, and therefore
        // what the analytics call below receives.
        if (product.isFinalOffer) {
            product.origenPedidoWeb = "7022601"
            // A final offer without components is reported as a single option built from the line
            // itself. For example, cantidad 2 with unitPrice 10.0 gives one option with the line's
            // cuv, cantidad 2 and precioUnitario 10.0.
            if (product.componentes.isNullOrEmpty()) {
                with(product) {
                    componentsList.add(
                        ProductCUVOpcion(
                            cuv = cuv,
                            cantidad = cantidad.getValueOrEmpty(),
                            Int.emptyValue(),
                            precioUnitario = unitPrice,
                            grupo = Int.emptyValue(),
                            indicadorDigitable = Int.emptyValue(),
                            esRegalo = Boolean.emptyValue(),
                            tono = String.emptyValue(),
                            codigoSap = String.emptyValue(),
                            selected = Boolean.emptyValue()
                        )
                    )
                }
            }
        } else if (product.flagFestival != null && product.etiquetaProducto != "CAMINO BRILLANTE") {
            // This branch is reached only for lines that are not final offers, whose flagFestival
            // is non-null and whose label is not "CAMINO BRILLANTE". Values 1 and 2 set the same
            // origin, while 0 and any other value leave origenPedidoWeb unchanged.
            when (product.flagFestival) {
                0 -> {
                    // None
                }
                1 -> {
                    product.origenPedidoWeb = "7212001"
                }
                2 -> {
                    product.origenPedidoWeb = "7212001"
                }
            }
        }

        // Handles the emissions in the same way as the cart variant, except that errors show no
        // snack bar here.
        removeFromCartRepo.removeProductFromCart(removeFromCartRequest = request).collect { resource ->
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    // The reported quantity is the line's own cantidad, defaulted when null,
                    // rather than a caller-supplied value. The component options collected above
                    // are attached to the event.
                    commonProductAnalyticsContract.removeFromCartAnalyticsEvent(
                        product = product,
                        section = eventSection,
                        quantity = product.cantidad.getValueOrEmpty(),
                        productOptions = componentsList
                    )
                    val response = resource.data
                    onSuccess(
                        RFCSuccessModel(response?.code.getValueOrEmpty())
                    )
                }
                Resource.Status.ERROR -> {
                    onError()
                }
                else -> Unit
            }
        }
    }

    /**
     * The request's IDs, cuv, quantity and set ID all come from pedidoDetalle, and the offer type
     * and incentive flag come straight from the parameters. The product argument is read only for
     * success analytics, and onSuccess takes no result model here.
     */
    override suspend fun removeProductFromCartFromQuickView(
        product: ProductListResponseData,
        pedidoDetalle: PedidoDetalle,
        offerTypeSisId: Int,
        flagIncentivos: Boolean,
        section: String,
        quantity: Int,
        eliminateFinalOfferPrize: Boolean,
        eliminateFestivalOffer: Boolean,
        onSuccess: () -> Unit,
        onError: (String) -> Unit
    ) {
        val request = with(consultoraUtils) {
            RemoveFromCartRequest(
                campaniaId = campaign,
                aceptacionConsultoraDA = getAceptacionConsultoraDA(),
                pedidoID = pedidoDetalle.pedidoId,
                pedidoDetalleID = pedidoDetalle.pedidoDetalleId,
                tipoOfertaSisID = offerTypeSisId,
                cuv = pedidoDetalle.cuv,
                cantidad = pedidoDetalle.cantidad,
                codigoPrograma = programCode,
                consecutivoNueva = consecutiveNew,
                zonaValida = isValidZone,
                contestCodes = contestCodes,
                nroCampanias = numberOfCampaigns,
                setID = pedidoDetalle.setId,
                segmentoInternoID = internalSegmentID,
                montoMinimoPedido = minimumOrderAmount,
                montoMaximoPedido = maximumOrderAmount,
                consultoraNueva = consultoraNew,
                isValidacionAbierta = isOpenValidation,
                isValidacionInteractiva = isInteractiveValidation,
                isDiaProl = prolDay,
                codigoZona = zoneCode,
                codigoRegion = regionCode,
                codigoSeccion = sectionCode,
                isUsuarioPrueba = isTestUser,
                simbolo = currencySymbol,
                fechaInicioFacturacion = billingStartDate,
                fechaFinFacturacion = billingEndDate,
                replaceFestival =  eliminateFestivalOffer,
                eliminateFinalOfferPrize = eliminateFinalOfferPrize,
                flagIncentivos = flagIncentivos,
                multiBillingDatesRequest = with(multiBillingUtils) {
                    MultiBillingDate(
                        firstBillingDate,
                        secondBillingDate,
                        billingScheduleDate,
                        hasOrderAdvanceDate,
                        hasMultipleBillingDates,
                        isFirstDateBilled,
                        billingDateOption,
                        pedidoNumber
                    )
                }
            )
        }

        removeFromCartRepo.removeProductFromCart(request).collect { resource ->
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    // Only final offers are logged. Null fields are replaced with "", 0 or 0.0,
                    // and the brand name is uppercased, so a null brandName is sent as "" and
                    // "abc" as "ABC". numberOfProductsInLastLevel is always sent as 0.
                    if (product.isFinalOffer()) {
                        commonProductAnalyticsContract.removeTheProductFromLastLevel(
                            offerName = product.offerName ?: "",
                            discountPercent = product.porcentajeDescuento ?: 0,
                            prizeCode = pedidoDetalle.cuv ?: "",
                            productName = product.nombreComercial ?: "",
                            brandName = (product.brandName ?: "").uppercase(),
                            price = product.precioUnidad ?: 0.0,
                            quantity = quantity,
                            mencode = product.mMCode ?: "",
                            finalPrice = product.catalogPrice ?: 0.0,
                            numberOfProductsInLastLevel = 0,
                        )
                    }

                    // Non-final offers reach onSuccess without any analytics event.
                    onSuccess.invoke()
                }
                Resource.Status.ERROR -> {
                    // The server message goes to the caller instead of a snack bar. A null message
                    // becomes "", so the callback always receives a non-null String.
                    onError(resource.message.orEmpty())
                }
                else -> Unit
            }
        }
    }

    /**
     * Only cuv is taken from the FestivalPrize. The order detail ID, offer type, quantity and set
     * ID come from productDetails and are all sent as null when productDetails is null. The flag
     * passed to flagIncentivos goes through CommonExtensions.getValueOrFalse first.
     */
    override suspend fun removeProductFromPDP(
        product: FestivalPrize,
        eventSection: String,
        quantity: Int,
        pedidoId: Int?,
        searchTerm: String?,
        onSuccess: (rfcSuccessModel: RFCSuccessModel) -> Unit,
        eliminateFinalOfferPrize: Boolean,
        eliminateFestivalOffer: Boolean,
        onError: () -> Unit,
        productDetails: OrderListItem?
    ) {
        val request = with(consultoraUtils) {
            RemoveFromCartRequest(
                campaniaId = campaign,
                aceptacionConsultoraDA = getAceptacionConsultoraDA(),
                pedidoID = pedidoId,
                pedidoDetalleID = productDetails?.pedidoDetalleID,
                tipoOfertaSisID = productDetails?.tipoOfertaSisID,
                cuv = product.cuv,
                cantidad = productDetails?.cantidad,
                codigoPrograma = programCode,
                consecutivoNueva = consecutiveNew,
                zonaValida = isValidZone,
                contestCodes = contestCodes,
                nroCampanias = numberOfCampaigns,
                setID = productDetails?.setId,
                segmentoInternoID = internalSegmentID,
                montoMinimoPedido = minimumOrderAmount,
                montoMaximoPedido = maximumOrderAmount,
                consultoraNueva = consultoraNew,
                isValidacionAbierta = isOpenValidation,
                isValidacionInteractiva = isInteractiveValidation,
                isDiaProl = prolDay,
                codigoZona = zoneCode,
                codigoRegion = regionCode,
                codigoSeccion = sectionCode,
                isUsuarioPrueba = isTestUser,
                simbolo = currencySymbol,
                fechaInicioFacturacion = billingStartDate,
                fechaFinFacturacion = billingEndDate,
                replaceFestival =  eliminateFestivalOffer,
                eliminateFinalOfferPrize = eliminateFinalOfferPrize,
                flagIncentivos = CommonExtensions.getValueOrFalse(productDetails?.isFlagIncentivo),
                multiBillingDatesRequest = with(multiBillingUtils) {
                    MultiBillingDate(
                        firstBillingDate,
                        secondBillingDate,
                        billingScheduleDate,
                        hasOrderAdvanceDate,
                        hasMultipleBillingDates,
                        isFirstDateBilled,
                        billingDateOption,
                        pedidoNumber
                    )
                }
            )
        }

        removeFromCartRepo.removeProductFromCart(request).collect { resource ->
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    // The analytics event is logged only when productDetails is present, and it
                    // always has a null sectionForOriginPedidoCode. onSuccess still runs when
                    // productDetails is null.
                    productDetails?.let {
                        commonProductAnalyticsContract.removeFromCartAnalyticsEvent(
                            product = it,
                            section = eventSection,
                            quantity = quantity,
                            searchTerm = searchTerm,
                            sectionForOriginPedidoCode = null
                        )
                    }
                    val response = resource.data
                    onSuccess(
                        RFCSuccessModel(response?.code.getValueOrEmpty())
                    )
                }
                Resource.Status.ERROR -> {
                    // Error handling matches the cart variant: a snack bar with the server message
                    // or the default text, then onError.
                    invokeErrorSnackBar(resource.message)
                    onError.invoke()
                }
                else -> Unit
            }
        }
    }

    /**
     * Only a null message triggers the fallback text. An empty string from the server is published
     * as-is, giving a blank snack bar.
     */
    internal fun invokeErrorSnackBar(message: String?) {
        SnackBarManager.publishSnackBar(
            true,
            SnackBarData(
                SnackBarType.ERROR_SNACK_BAR,
                message ?: "No pudimos retirar el producto. Int\u00e9ntalo de nuevo.",
                ""
            )
        )
    }

    /**
     * Pop-up analytics are logged twice under the same name: once when the sheet is published, and
     * again with the button label when the user taps it.
     */
    internal fun undoReservationBottomSheet() {
        commonProductAnalyticsContract.popUpAnalytics("informative :: modifica tu pedido")
        BottomSheetManager.publishBottomSheet(
            true,
            BottomSheetData(
                bottomSheetTitle = "Modifica tu pedido",
                bottomSheetSubTitle = "No se agreg\u00f3 la oferta, primero debes \u201cModificar pedido\u201d y luego volver a agregarla.",
                bottomSheetButtonLabel = "Entendido",
                onClick = {
                    commonProductAnalyticsContract.popUpAnalytics("informative :: modifica tu pedido", "Entendido")
                }
            )
        )
    }

    /**
     * Analytics are logged once when the sheet is published. The button's onClick is empty, so
     * tapping only closes or acknowledges the sheet as BottomSheetManager handles it.
     */
    internal fun showInfoBottomSheet(title: String, message: String, analyticsName: String, analyticsSection: String) {
        commonProductAnalyticsContract.popUpAnalytics(analyticsName, analyticsSection)
        BottomSheetManager.publishBottomSheet(
            true,
            BottomSheetData(
                bottomSheetTitle = title,
                bottomSheetSubTitle = message,
                bottomSheetButtonLabel = "Entendido",
                onClick = {}
            )
        )
    }

    /**
     * The caller's onPositiveAction becomes the sheet's only button action, so it runs only if the
     * user taps the confirm button. Nothing here runs on dismissal.
     */
    private fun showRemoveConfirmBottomSheet(message: String, onPositiveAction: () -> Unit) {
        BottomSheetManager.publishBottomSheet(
            true,
            BottomSheetData(
                bottomSheetTitle = "¿Estás seguro?",
                bottomSheetSubTitle = message,
                bottomSheetButtonLabel = "Si, eliminar",
                onClick = onPositiveAction
            )
        )
    }

    /**
     * This is the title-only form of the removal confirmation: the caller's text becomes the title
     * and the subtitle is always empty.
     */
    internal fun showRemoveConfirmTitledBottomSheet(title: String, onPositiveAction: () -> Unit) {
        BottomSheetManager.publishBottomSheet(
            true,
            BottomSheetData(
                bottomSheetTitle = title,
                bottomSheetSubTitle = "",
                bottomSheetButtonLabel = "Si, eliminar",
                onClick = onPositiveAction
            )
        )
    }
}
