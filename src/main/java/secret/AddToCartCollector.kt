/*
 * Turns each add-to-cart result emitted by a flow into side effects. emit branches first on the
 * resource status ordinal and then on the response code. Along the way it updates the product's
 * PedidoDetalle in place, fires analytics through the use case's commonProductAnalyticsContract,
 * and shows a bottom sheet or snackbar through AddToCartUseCaseImpl helpers. It then calls
 * onResult or onError. Every input is fixed by the constructor, and because the detail is mutated
 * on the shared Product, the caller sees the new ids and cantidad on that same object once emit
 * returns.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.presentation.model.product.PedidoDetalle
import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.capabilities.util.CommonUtils
import com.oblavan.common.model.addtocart.ATCSuccessModel
import com.oblavan.common.model.addtocart.response.AddToCartResponse
import com.oblavan.common.model.addtocart.response.AddToCartResponseData
import com.oblavan.common.usecase.addtocart.AddToCartUseCaseImpl
import com.oblavan.core.utils.emptyValue
import com.oblavan.core.utils.getValueOrEmpty
import kotlinx.coroutines.flow.FlowCollector

/**
 * A single emit never calls both onError and onResult. Error paths call onError, every other path
 * through the ordinal 1 branch ends in onResult, and onDismiss is only handed to the code 2010
 * error snackbar.
 */
class AddToCartCollector(
    @JvmField val screenName: List<Product?>?,
    @JvmField val product: Product,
    @JvmField val showErrorLabel: Boolean,
    @JvmField val useCase: AddToCartUseCaseImpl,
    @JvmField val source: String?,
    @JvmField val productPosition: Int,
    @JvmField val derivedSource: String,
    @JvmField val onDismiss: Function0<Unit>,
    @JvmField val quantity: Int,
    @JvmField val onResult: Function1<ATCSuccessModel, Unit>,
    @JvmField val onError: Function0<Unit>
) : FlowCollector<Resource<AddToCartResponse>> {

    override suspend fun emit(value: Resource<AddToCartResponse>) {
        // Only ordinals 1 and 2 of the status enum are handled; any other status leaves the
        // product and UI untouched.
        when (value.status.ordinal) {
            1 -> {
                // This is set before the code is inspected, so the flag is raised even when the
                // response carries an error code.
                CommonUtils.isCartUpdated.value = true
                // Codes 0000, 2011 and 2010 continue to the normal path below; every other code
                // takes one of the error branches and returns.
                if (!StringsCompat.equals(value.data?.code, "0000", true) &&
                    !StringsCompat.equals(value.data?.code, "2011", true) &&
                    !StringsCompat.equals(value.data?.code, "2010", true)
                ) {
                    // Each special code calls onError first and only then calls its sheet helper.
                    if (StringsCompat.equals(value.data?.code, "2019", true)) {
                        onError.invoke()
                        AddToCartUseCaseImpl.undoReservationBottomSheet(useCase)
                    } else if (StringsCompat.equals(value.data?.code, "3693", true)) {
                        onError.invoke()
                        // The title and tag strings are fixed and only the message comes from the
                        // response; product.cuv is passed here, while the 2101 branch passes null
                        // in that position.
                        AddToCartUseCaseImpl.showInformativeBottomSheet(
                            useCase,
                            "Cuenta bloqueada",
                            value.data?.message.getValueOrEmpty(),
                            "informative :: cuenta bloqueada",
                            product.cuv
                        )
                    } else if (StringsCompat.equals(value.data?.code, "2101", true)) {
                        onError.invoke()
                        AddToCartUseCaseImpl.showInformativeBottomSheet(
                            useCase,
                            "Facturación en curso",
                            value.data?.message.getValueOrEmpty(),
                            "informative :: facturacion en curso",
                            null
                        )
                    } else if (StringsCompat.equals(value.data?.code, "4005", true)) {
                        onError.invoke()
                        // The confirm sheet gets a LambdaCatalogScreen built from the same fields
                        // this collector holds: use case, product, quantity, position, sources,
                        // flags and both result callbacks.
                        AddToCartUseCaseImpl.showConfirmDeleteBottomSheet(
                            useCase,
                            value.data?.message.getValueOrEmpty(),
                            LambdaCatalogScreen(
                                useCase,
                                product,
                                quantity,
                                productPosition,
                                source,
                                showErrorLabel,
                                screenName,
                                derivedSource,
                                onResult,
                                onError
                            )
                        )
                    } else {
                        // For any unlisted error code, the detail's cantidad is set to quantity,
                        // and then the generic error snackbar is shown with showErrorLabel.
                        val pedidoDetalle: PedidoDetalle? = product.pedidoDetalle
                        if (pedidoDetalle != null) {
                            pedidoDetalle.cantidad = quantity
                        }
                        onError.invoke()
                        AddToCartUseCaseImpl.invokeErrorSnackBar(useCase, showErrorLabel)
                    }
                    // Returning here keeps error responses away from the detail update, the
                    // analytics and onResult below.
                    return
                }

                // Null data under an accepted code only counts as an error when screenName is
                // null; the other branch never reads responseData.
                val responseData: AddToCartResponseData? = value.data?.data
                // A null screenName selects the path that syncs the product's detail with the
                // response; a non-null list skips that sync and is forwarded as an extra argument
                // to both analytics calls.
                if (screenName == null) {
                    if (responseData == null) {
                        val pedidoDetalle: PedidoDetalle? = product.pedidoDetalle
                        if (pedidoDetalle != null) {
                            pedidoDetalle.cantidad = quantity
                        }
                        onError.invoke()
                        AddToCartUseCaseImpl.invokeErrorSnackBar(useCase, showErrorLabel)
                        return
                    }

                    // An existing detail is updated in place with the response's pedidoDetalleId,
                    // setId and cantidad, each falling back to Int.emptyValue() when missing, so
                    // the server's cantidad replaces the requested quantity.
                    if (product.pedidoDetalle != null) {
                        val detalleForId: PedidoDetalle = product.pedidoDetalle!!
                        detalleForId.pedidoDetalleId = responseData.pedidoDetalleId ?: Int.emptyValue()
                        val detalleForSet: PedidoDetalle = product.pedidoDetalle!!
                        detalleForSet.setId = responseData.setId ?: Int.emptyValue()
                        val detalleForCantidad: PedidoDetalle = product.pedidoDetalle!!
                        detalleForCantidad.cantidad = responseData.cantidad ?: Int.emptyValue()
                    } else {
                        // Without a detail, a new one is built from the response. pedidoDetalleId
                        // fills two arguments, setId goes through getValueOrZero rather than
                        // emptyValue, and the last two arguments are Int.emptyValue() and an empty
                        // string.
                        val detalle = PedidoDetalle(
                            responseData.pedidoId ?: Int.emptyValue(),
                            responseData.pedidoDetalleId ?: Int.emptyValue(),
                            product.cuv.getValueOrEmpty(),
                            CommonExtensions.getValueOrZero(responseData.setId),
                            responseData.pedidoDetalleId ?: Int.emptyValue(),
                            responseData.cantidad ?: Int.emptyValue(),
                            Int.emptyValue(),
                            ""
                        )
                        product.pedidoDetalle = detalle
                    }

                    // showErrorLabel chooses between the add event with one of three snackbars and
                    // the remove event with the product-image snackbar. For example, code 0000
                    // with quantity 1 shows the add-to-cart snackbar, the same code with quantity
                    // 3 shows the product-image snackbar, and code 2010 shows the response message
                    // in the error snackbar whatever the quantity.
                    if (showErrorLabel) {
                        useCase.commonProductAnalyticsContract
                            .addToCartAnalyticsEvent(
                                product,
                                source,
                                productPosition,
                                derivedSource
                            )
                        if (StringsCompat.equals(value.data?.code, "2010", true)) {
                            AddToCartUseCaseImpl.showErrorSnackBar(
                                useCase,
                                value.data?.message.getValueOrEmpty(),
                                onDismiss,
                                46
                            )
                        } else if (quantity == 1) {
                            AddToCartUseCaseImpl.invokeAddToCartSnackBar(
                                useCase, product.fotoProductoSmall
                            )
                        } else {
                            AddToCartUseCaseImpl.showProductImageSnackBar(
                                useCase, product.fotoProductoSmall
                            )
                        }
                    } else {
                        useCase.commonProductAnalyticsContract
                            .removeFromCartAnalyticsEvent(
                                product,
                                source,
                                productPosition,
                                derivedSource
                            )
                        AddToCartUseCaseImpl.showProductImageSnackBar(
                            useCase, product.fotoProductoSmall
                        )
                    }

                    // This is reached for every accepted code, including 2010, so onResult
                    // receives the response code even when an error snackbar was just shown.
                    onResult.invoke(ATCSuccessModel(value.data?.code.getValueOrEmpty()))
                } else {
                    if (showErrorLabel) {
                        useCase.commonProductAnalyticsContract
                            .addToCartAnalyticsEvent(
                                product,
                                source,
                                productPosition,
                                derivedSource,
                                screenName
                            )
                        // This follows the same choice as the null-screenName path, except that
                        // the error snackbar gets 14 instead of 46 as its last argument.
                        if (StringsCompat.equals(value.data?.code, "2010", true)) {
                            val message = value.data?.message.getValueOrEmpty()
                            product.cuv
                            AddToCartUseCaseImpl.showErrorSnackBar(
                                useCase,
                                message,
                                onDismiss,
                                14
                            )
                        } else if (quantity == 1) {
                            AddToCartUseCaseImpl.invokeAddToCartSnackBar(
                                useCase, product.fotoProductoSmall
                            )
                        } else {
                            AddToCartUseCaseImpl.showProductImageSnackBar(
                                useCase, product.fotoProductoSmall
                            )
                        }
                    } else {
                        useCase.commonProductAnalyticsContract
                            .removeFromCartAnalyticsEvent(
                                product,
                                source,
                                productPosition,
                                derivedSource,
                                screenName
                            )
                        AddToCartUseCaseImpl.showProductImageSnackBar(
                            useCase, product.fotoProductoSmall
                        )
                    }

                    onResult.invoke(ATCSuccessModel(value.data?.code.getValueOrEmpty()))
                }
            }
            2 -> {
                // Rolls the detail back one unit without going below zero, e.g. quantity 3 gives 2
                // while quantity 0 stays 0; a removal (showErrorLabel cleared) to 2 gives 3.
                if (!showErrorLabel) {
                    val pedidoDetalle: PedidoDetalle? = product.pedidoDetalle
                    if (pedidoDetalle != null) {
                        pedidoDetalle.cantidad = quantity + 1
                    }
                } else if (quantity == 0) {
                    val pedidoDetalle: PedidoDetalle? = product.pedidoDetalle
                    if (pedidoDetalle != null) {
                        pedidoDetalle.cantidad = quantity
                    }
                } else {
                    val pedidoDetalle: PedidoDetalle? = product.pedidoDetalle
                    if (pedidoDetalle != null) {
                        pedidoDetalle.cantidad = quantity - 1
                    }
                }

                // As in the code-based error paths, onError runs before the error snackbar, which
                // receives showErrorLabel.
                onError.invoke()
                AddToCartUseCaseImpl.invokeErrorSnackBar(useCase, showErrorLabel)
            }
            else -> {}
        }
    }
}
