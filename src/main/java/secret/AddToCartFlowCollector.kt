/*
 * Reacts to each result emitted by an add-to-cart or remove-from-cart flow by turning the response
 * code into local quantity changes, analytics events and UI feedback. The collector is built with
 * the product, the requested quantity, tracking context and callbacks, and emit branches first on
 * the Resource status and then on the response code. Accepted codes update the product's
 * PedidoDetalle when no item list is given, fire add or remove analytics, show a snackbar or goal
 * bottom sheet, and call onAdded. Other codes call onFinished and show a bottom sheet or the error
 * snackbar, and code 4005 offers a confirm sheet whose yes action re-runs useCase.manageAddToCart
 * with the same arguments. Any status other than SUCCESS or ERROR is ignored.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.presentation.model.product.PedidoDetalle
import com.oblavan.capabilities.presentation.model.product.SpecialOfferedProduct
import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.capabilities.util.CommonUtils
import com.oblavan.common.model.addtocart.ATCSuccessModel
import com.oblavan.common.model.addtocart.response.AddToCartResponse
import com.oblavan.common.usecase.addtocart.AddToCartUseCaseImpl
import com.oblavan.core.utils.emptyValue
import com.oblavan.core.utils.getValueOrEmpty
import kotlinx.coroutines.flow.FlowCollector

/**
 * When items is null the single-product path writes ids and quantity from the response into
 * product.pedidoDetalle; when it is non-null that write is skipped and the list is passed to the
 * analytics events instead.
 */
class AddToCartFlowCollector(
    val items: List<*>?,
    val product: SpecialOfferedProduct,
    val isAddingToCart: Boolean,
    val useCase: AddToCartUseCaseImpl,
    val trackingSource: String,
    val listPosition: Int,
    val sourceSection: String,
    val onDismiss: () -> Unit,
    val quantity: Int,
    val onAdded: (ATCSuccessModel) -> Unit,
    val onFinished: () -> Unit,
    val pageIndex: Int
) : FlowCollector<Resource<AddToCartResponse>> {
    override suspend fun emit(value: Resource<AddToCartResponse>) {
        when (value.status) {
            Resource.Status.SUCCESS -> {
                // Set before any code is checked, so it becomes true for every SUCCESS response,
                // including rejection codes such as 2019 and unknown codes.
                CommonUtils.isCartUpdated.value = true

                // Codes are compared ignoring case; "0000", "2011" and "2010" are accepted. If
                // value.data is null the safe call yields null, each equals returns false, and the
                // response falls through to the final else branch as an error.
                if (value.data?.code.equals(
                        "0000",
                        true
                    ) ||
                    value.data?.code.equals(
                        "2011",
                        true
                    ) ||
                    value.data?.code.equals(
                        "2010",
                        true
                    )
                ) {
                    val data = value.data?.data
                    if (items == null) {
                        if (data != null) {
                            // An existing detail is changed in place, so every holder of this same
                            // PedidoDetalle object sees the new ids and quantity; a missing field
                            // becomes Int.emptyValue().
                            if (product.pedidoDetalle != null) {
                                product.pedidoDetalle!!.pedidoDetalleId =
                                    data.pedidoDetalleId ?: Int.emptyValue()
                                product.pedidoDetalle!!.setId = data.setId ?: Int.emptyValue()
                                product.pedidoDetalle!!.cantidad =
                                    data.cantidad ?: Int.emptyValue()
                            } else {
                                // With no existing detail a new one is built from the response,
                                // and the response's pedidoDetalleId is passed in both the second
                                // and the fifth position.
                                product.pedidoDetalle = PedidoDetalle(
                                    data.pedidoId ?: Int.emptyValue(),
                                    data.pedidoDetalleId ?: Int.emptyValue(),
                                    product.cuv.getValueOrEmpty(),
                                    with(CommonExtensions) { data.setId.getValueOrZero() },
                                    data.pedidoDetalleId ?: Int.emptyValue(),
                                    data.cantidad ?: Int.emptyValue(),
                                    Int.emptyValue(),
                                    ""
                                )
                            }

                            if (isAddingToCart) {
                                useCase.commonProductAnalyticsContract.addToCartAnalyticsEvent(
                                    product,
                                    trackingSource,
                                    listPosition,
                                    sourceSection
                                )

                                // Code 2010 replaces the snackbar with the goal bottom sheet,
                                // which shows the response message and calls onDismiss when it is
                                // dismissed.
                                if (value.data?.code.equals(
                                        "2010",
                                        true
                                    )
                                ) {
                                    val goalProgress = value.data?.message.getValueOrEmpty()
                                    useCase.showFestivalGoalBottomSheet(
                                        goalProgressMessage = goalProgress,
                                        onDismiss = onDismiss
                                    )
                                } else {
                                    // A quantity of exactly 1 uses invokeAddToCartSnackBar and any
                                    // other quantity uses showProductImageSnackBar; this path
                                    // passes the medium photo, while removal and the list path
                                    // pass the small one.
                                    if (quantity == 1) {
                                        useCase.invokeAddToCartSnackBar(product.fotoProductoMedium)
                                    } else {
                                        useCase.showProductImageSnackBar(product.fotoProductoMedium)
                                    }
                                }
                            } else {
                                useCase.commonProductAnalyticsContract.removeFromCartAnalyticsEvent(
                                    product,
                                    trackingSource,
                                    listPosition,
                                    sourceSection
                                )
                                useCase.showProductImageSnackBar(product.fotoProductoSmall)
                            }

                            // onAdded receives the raw response code, so the caller can tell
                            // "0000", "2011" and "2010" apart; onFinished is not called on
                            // accepted paths.
                            onAdded(ATCSuccessModel(value.data?.code.getValueOrEmpty()))

                        } else {
                            // An accepted code with no payload counts as a failure: the local
                            // quantity is set to the requested value, onFinished runs, then the
                            // error snackbar is shown.
                            product.pedidoDetalle?.cantidad = quantity
                            onFinished()
                            useCase.invokeErrorSnackBar(isAddingToCart)
                        }
                    } else {
                        // On the list path pedidoDetalle is left untouched, the items go to
                        // analytics, and the goal sheet also receives the product cuv.
                        if (isAddingToCart) {
                            useCase.commonProductAnalyticsContract.addToCartAnalyticsEvent(
                                product,
                                trackingSource,
                                listPosition,
                                sourceSection,
                                items
                            )
                            if (value.data?.code.equals(
                                    "2010",
                                    true
                                )
                            ) {
                                val goalProgress = value.data?.message.getValueOrEmpty()
                                useCase.showFestivalGoalBottomSheet(
                                    goalProgressMessage = goalProgress,
                                    onDismiss = onDismiss,
                                    cuv = product.cuv
                                )
                            } else {
                                if (quantity == 1) {
                                    useCase.invokeAddToCartSnackBar(product.fotoProductoSmall)
                                } else {
                                    useCase.showProductImageSnackBar(product.fotoProductoSmall)
                                }
                            }
                        } else {
                            useCase.commonProductAnalyticsContract.removeFromCartAnalyticsEvent(
                                product,
                                trackingSource,
                                listPosition,
                                sourceSection,
                                items
                            )
                            useCase.showProductImageSnackBar(product.fotoProductoSmall)
                        }

                        onAdded(ATCSuccessModel(value.data?.code.getValueOrEmpty()))
                    }
                } else if (value.data?.code.equals(
                        "2019",
                        true
                    )
                ) {
                    // Code 2019 ends the operation and opens the undo-reservation sheet without
                    // calling onAdded.
                    onFinished()
                    useCase.undoReservationBottomSheet()

                } else if (value.data?.code.equals(
                        "3693",
                        true
                    )
                ) {
                    onFinished()
                    // The account-blocked sheet gets the product cuv, while the
                    // billing-in-progress sheet below gets null.
                    useCase.showInformativeBottomSheet(
                        "Cuenta bloqueada",
                        value.data?.message.getValueOrEmpty(),
                        "informative :: cuenta bloqueada",
                        product.cuv
                    )

                } else if (value.data?.code.equals(
                        "2101",
                        true
                    )
                ) {
                    onFinished()
                    useCase.showInformativeBottomSheet(
                        "Facturaci\u00f3n en curso",
                        value.data?.message.getValueOrEmpty(),
                        "informative :: facturacion en curso",
                        null
                    )

                } else if (value.data?.code.equals(
                        "4005",
                        true
                    )
                ) {
                    onFinished()
                    // Code 4005 passes the message as productPrices; choosing yes starts the same
                    // request again with every original argument and callback, so a later success
                    // still reaches this onAdded.
                    useCase.showConfirmDeleteBottomSheet(
                        productPrices = value.data?.message.getValueOrEmpty(),
                        onYesCTAClick = {
                            useCase.manageAddToCart(
                                product = product,
                                quantity = quantity,
                                listPosition = listPosition,
                                trackingSource = trackingSource,
                                isAddingToCart = isAddingToCart,
                                pageIndex = pageIndex,
                                items = items,
                                sourceSection = sourceSection,
                                onAdded = onAdded,
                                onFinished = onFinished
                            )
                        }
                    )

                } else {
                    // Covers every other code and a null response body; the local quantity is
                    // reset to the requested value before onFinished and the error snackbar.
                    product.pedidoDetalle?.cantidad = quantity
                    onFinished()
                    useCase.invokeErrorSnackBar(isAddingToCart)
                }
            }

            Resource.Status.ERROR -> {
                // Steps the local quantity back by one against the requested change: an add of 3
                // becomes 2 (0 stays 0), a removal to 2 becomes 3.
                product.pedidoDetalle?.cantidad =
                    if (!isAddingToCart) quantity + 1 else if (quantity == 0) quantity else quantity - 1
                onFinished()
                useCase.invokeErrorSnackBar(isAddingToCart)
            }

            else -> {
                // no-op
            }
        }
    }
}
