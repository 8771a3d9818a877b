/*
 * Turns each add-to-cart result from a flow into UI feedback, order-detail publication and
 * analytics. Every SUCCESS status first marks the cart as updated and then branches on data.code.
 * Accepted codes run the success callback, publish a PedidoDetalle built from the returned ids,
 * pick one follow-up and log add or remove analytics. A few other codes open their own bottom
 * sheets, while any other code and every ERROR status pass data.message to the error callback.
 * Other statuses are ignored, and sourceButton is a shared mutable holder read afresh on each
 * emit.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.ProductDetailsChannel
import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.presentation.model.addtocart.ProductCUVOpcion
import com.oblavan.capabilities.presentation.model.pdp.response.ProductListResponseData
import com.oblavan.capabilities.presentation.model.product.PedidoDetalle
import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.capabilities.util.CommonUtils
import com.oblavan.capabilities.util.enums.SnackBarType
import com.oblavan.common.model.addtocart.response.AddToCartResponse
import com.oblavan.common.usecase.addtocart.AddToCartUseCaseImpl
import com.oblavan.common.usecase.addtocart.mapFixedOffers
import com.oblavan.core.utils.emptyValue
import com.oblavan.core.utils.getValueOrEmpty
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * Carries the product, callbacks and tracking context of one add-to-cart request; only
 * sourceButton can change after construction, so its element is read when emit runs, not when the
 * collector is built.
 */
internal class AddToCartResultCollector(
    val onSuccessCommonHanlder: () -> Unit,
    val product: ProductListResponseData,
    val addToCartUseCase: AddToCartUseCaseImpl,
    val festivalGoalAction: () -> Unit,
    val sourceButton: Ref.ObjectRef<String>,
    val selectedCommonHandler: List<ProductCUVOpcion>,
    val bestEarningsFromPlp: Boolean,
    val addToCartQuantity: Int,
    val isAddToCart: Boolean,
    val analyticsSection: String,
    val productCode: String,
    val onErrorCommonHandler: (message: String?) -> Unit,
    val page: Int,
    val sortOrder: Int
) : FlowCollector<Resource<out AddToCartResponse?>> {
    override suspend fun emit(value: Resource<out AddToCartResponse?>) {
        when (value.status) {
            Resource.Status.SUCCESS -> {
                // Set for every successful transport, even when the code below turns out to be one
                // of the bottom-sheet or error codes.
                CommonUtils.isCartUpdated().value = true
                val isAddToCartSuccess = value.data?.code.equals("0000", ignoreCase = true)
                // Branches are tested in order, so an accepted code never reaches the bottom-sheet
                // cases; a null code fails every equals check and falls through to else.
                when {
                    // Codes 0000, 2011 and 2010 all mean the product was added
                    isAddToCartSuccess || value.data?.code.equals("2011", ignoreCase = true) || value.data?.code.equals("2010", ignoreCase = true) -> {
                        onSuccessCommonHanlder.invoke()
                        // Missing ids, set id and quantity become zero through getValueOrZero, and
                        // account id, state and order type are published with empty values.
                        ProductDetailsChannel.publish(
                            pedidoDetalle = PedidoDetalle(
                                pedidoId = CommonExtensions.getValueOrZero(value.data?.data?.pedidoId),
                                pedidoDetalleId = CommonExtensions.getValueOrZero(value.data?.data?.pedidoDetalleId),
                                cuv = getValueOrEmpty(product.cuv),
                                setId = CommonExtensions.getValueOrZero(value.data?.data?.setId),
                                cuentaId = Int.emptyValue(),
                                cantidad = CommonExtensions.getValueOrZero(value.data?.data?.cantidad),
                                estado = Int.emptyValue(),
                                tipoPedido = String.emptyValue()
                            )
                        )
                        // Exactly one follow-up runs, and 2010 is tested first, so a 2010 reply
                        // from the mini PDP shows the festival goal sheet and no quantity
                        // snackbar.
                        when {
                            value.data?.code.equals("2010", ignoreCase = true) -> {
                                addToCartUseCase.showFestivalGoalBottomSheet(
                                    getValueOrEmpty(value.data?.message),
                                    getValueOrEmpty(product.cuv),
                                    festivalGoalAction
                                )
                            }
                            sourceButton.element == "pedido :: mini_pdp" -> {
                                addToCartUseCase.invokeUpdateQuantitySnackBar("", SnackBarType.TEXT_SNACK_BAR)
                            }
                            else -> {
                                addToCartUseCase.invokeAddToCartSnackBar(getValueOrEmpty(product.imageURL))
                                // Computed whenever this branch runs, though only the
                                // best-earnings call below consumes it.
                                val trackDataList = mapFixedOffers(emptyList(), product.components, selectedCommonHandler)
                                // Needs both the caller flag and the remote-config switch; the
                                // product is updated first so invokeBestEarnings sees the order
                                // ids just returned.
                                if (bestEarningsFromPlp && addToCartUseCase.bestEarningsEnabledFromRC(addToCartUseCase.remoteConfig)) {
                                    product.pedidoDetalle = PedidoDetalle(
                                        pedidoId = CommonExtensions.getValueOrZero(value.data?.data?.pedidoId),
                                        pedidoDetalleId = CommonExtensions.getValueOrZero(value.data?.data?.pedidoDetalleId),
                                        cuv = getValueOrEmpty(product.cuv),
                                        setId = CommonExtensions.getValueOrZero(value.data?.data?.setId),
                                        cuentaId = Int.emptyValue(),
                                        cantidad = CommonExtensions.getValueOrZero(value.data?.data?.cantidad),
                                        estado = Int.emptyValue(),
                                        tipoPedido = String.emptyValue()
                                    )
                                    // Receives a wrapper around the same success callback that was
                                    // already invoked above.
                                    addToCartUseCase.bestEarningsUseCase.invokeBestEarnings(
                                        product,
                                        trackDataList,
                                        message = getValueOrEmpty(value.data?.message),
                                        onSuccessCommonHanlder = { onSuccessCommonHanlder.invoke() }
                                    )
                                }
                            }
                        }
                        // Analytics run only for a positive quantity on an accepted code;
                        // isAddToCart selects the event, e.g. quantity 2 with isAddToCart false
                        // logs a removal of 2.
                        if (addToCartQuantity > 0) {
                            if (isAddToCart) {
                                addToCartUseCase.commonProductAnalytics.pdpAddToCardAnalytics(
                                    product,
                                    sourceButton.element,
                                    addToCartQuantity,
                                    analyticsSection,
                                    selectedCommonHandler,
                                    productCode
                                )
                            } else {
                                addToCartUseCase.commonProductAnalytics.removeFromCartAnalyticsEvent(
                                    product,
                                    sourceButton.element,
                                    addToCartQuantity,
                                    analyticsSection,
                                    selectedCommonHandler,
                                    productCode = productCode
                                )
                            }
                        }
                    }
                    // Each of these codes calls the error callback with an empty string instead of
                    // the server message, which goes to the bottom sheet instead.
                    value.data?.code.equals("2019", ignoreCase = true) -> {
                        onErrorCommonHandler.invoke("")
                        addToCartUseCase.undoReservationBottomSheet()
                    }
                    value.data?.code.equals("3693", ignoreCase = true) -> {
                        onErrorCommonHandler.invoke("")
                        addToCartUseCase.showInformativeBottomSheet("Cuenta bloqueada", getValueOrEmpty(value.data?.message), "informative :: cuenta bloqueada", product.cuv)
                    }
                    // Unlike the blocked-account sheet, this informative sheet is given a null
                    // product code.
                    value.data?.code.equals("2101", ignoreCase = true) -> {
                        onErrorCommonHandler.invoke("")
                        addToCartUseCase.showInformativeBottomSheet("Facturación en curso", getValueOrEmpty(value.data?.message), "informative :: facturacion en curso", null)
                    }
                    value.data?.code.equals("4005", ignoreCase = true) -> {
                        onErrorCommonHandler.invoke("")
                        // The retry callback is built from this collector's own inputs, so a
                        // confirmed retry reuses the same product, quantity, source holder and
                        // paging values.
                        addToCartUseCase.showConfirmDeleteBottomSheet(
                            getValueOrEmpty(value.data?.message),
                            RetryCallback(
                                addToCartUseCase,
                                product,
                                page,
                                sourceButton,
                                selectedCommonHandler,
                                sortOrder,
                                addToCartQuantity,
                                analyticsSection,
                                isAddToCart,
                                onSuccessCommonHanlder,
                                onErrorCommonHandler
                            )
                        )
                    } else -> {
                        // Unrecognised codes, including a null code, pass on the server message,
                        // which may itself be null.
                        onErrorCommonHandler.invoke(value.data?.message)
                    }
                }
            }
            // Transport failures also read the message from data, so a null data yields a null
            // message.
            Resource.Status.ERROR -> onErrorCommonHandler.invoke(value.data?.message)
            else -> {}
        }
    }

}
