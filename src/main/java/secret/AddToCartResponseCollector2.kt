/*
 * Handles each result emitted by an add-to-cart or remove-from-cart request flow and turns it into
 * local cart state, analytics, UI feedback and caller callbacks. The constructor carries
 * everything the request was started with, so emit can update product.pedidoDetalle, retry the
 * request, or relaunch it with removal confirmed without needing any other state. On SUCCESS the
 * response code picks the path. Three codes sync the order detail from the response and then call
 * onSuccess, several known codes show a specific bottom sheet and call onFailure, and any other
 * code restores the requested quantity and shows an error snackbar. On ERROR the local quantity is
 * rolled back before onFailure and the error snackbar.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.presentation.model.addtocart.ProductCUVOpcion
import com.oblavan.capabilities.presentation.model.product.PedidoDetalle
import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.capabilities.util.BottomSheetData
import com.oblavan.capabilities.util.BottomSheetManager
import com.oblavan.capabilities.util.CommonExtensions.getValueOrZero
import com.oblavan.capabilities.util.CommonUtils
import com.oblavan.common.model.addtocart.ATCSuccessModel
import com.oblavan.common.model.addtocart.response.AddToCartResponse
import com.oblavan.common.usecase.addtocart.AddToCartUseCaseImpl
import com.oblavan.common.usecase.addtocart.mapFixedOffers
import com.oblavan.core.logger.Logger
import com.oblavan.core.utils.emptyValue
import com.oblavan.core.utils.getValueOrEmpty
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each instance serves one request. The constructor values are read-only inputs, while product is
 * changed in place through its pedidoDetalle, so the caller sees the synced quantity and ids on
 * the same object it passed in. isAdding selects add or remove analytics and the direction of the
 * ERROR rollback, and options decides which of the two sync branches runs.
 */
class AddToCartResponseCollector2(
    val options: List<ProductCUVOpcion>?,
    val product: Product,
    val isAdding: Boolean,
    val useCase: AddToCartUseCaseImpl,
    val category: String,
    val position: Int,
    val origin: String,
    val section: String,
    val showDialog: Boolean,
    val onDismiss: () -> Unit,
    val quantity: Int,
    val checkBestEarnings: Boolean,
    val withOffers: Boolean,
    val onSuccess: (ATCSuccessModel) -> Unit,
    val onFailure: () -> Unit,
    val confirmRemoval: Boolean
) : FlowCollector<Resource<AddToCartResponse>> {
    /**
     * Results leave only through onSuccess, onFailure, changes to product and use-case UI calls.
     * Every failure branch returns early, so onSuccess is reached only after one of the three
     * success codes has been handled.
     */
    override suspend fun emit(it: Resource<AddToCartResponse>) {
        // Only SUCCESS and ERROR are handled; any other status falls to the else branch, so no
        // callback fires for it.
        when (it.status) {
            Resource.Status.SUCCESS -> {
                // This flag is raised before the response code is inspected, so it is true after
                // any SUCCESS, including the codes that end in onFailure.
                CommonUtils.isCartUpdated.value = true
                // code is nullable, and Kotlin's String?.equals returns false for null, so a
                // missing code matches none of the branches and ends in the final else with the
                // error snackbar.
                it.data?.code.let { code ->
                    if (code.equals("0000", ignoreCase = true) ||
                        code.equals("2011", ignoreCase = true) ||
                        code.equals("2010", ignoreCase = true)
                    ) {
                        // The nested payload may be null. Whether options is null decides how
                        // strictly it is required: without options a null payload is a failure,
                        // while with options each field falls back to Int.emptyValue().
                        it.data?.data.let { data ->
                            if (options == null) {
                                // Without options the response data is required
                                if (data == null) {
                                    // This writes back the requested quantity, not a rolled-back
                                    // one, and returns before onSuccess, so the caller only gets
                                    // onFailure.
                                    product.pedidoDetalle?.cantidad = quantity
                                    onFailure()
                                    useCase.invokeErrorSnackBar(isAdding)
                                    return
                                }
                                // The let block ends with an assignment, so it yields Unit rather
                                // than null. The elvis branch that builds a new PedidoDetalle
                                // therefore runs only when product had no pedidoDetalle. An
                                // existing detail keeps its other fields and takes only
                                // pedidoDetalleId, setId and cantidad from the response.
                                product.pedidoDetalle?.let { pedido ->
                                    pedido.pedidoDetalleId =
                                        data.pedidoDetalleId ?: Int.emptyValue()
                                    pedido.setId = data.setId ?: Int.emptyValue()
                                    pedido.cantidad = data.cantidad ?: Int.emptyValue()
                                } ?: PedidoDetalle(
                                    data.pedidoId ?: Int.emptyValue(),
                                    data.pedidoDetalleId ?: Int.emptyValue(),
                                    product.cuv.getValueOrEmpty(),
                                    data.setId.getValueOrZero(),
                                    data.pedidoDetalleId ?: Int.emptyValue(),
                                    data.cantidad ?: Int.emptyValue(),
                                    Int.emptyValue(),
                                    ""
                                ).let {
                                    // Inside this let, it is the freshly built PedidoDetalle and
                                    // shadows the Resource named it in emit.
                                    product.pedidoDetalle = it
                                }

                                // Both paths record analytics and show a snackbar, but only the
                                // adding path can show the festival goal sheet or start best
                                // earnings.
                                if (isAdding) {
                                    useCase.commonProductAnalyticsContract.run {
                                        addToCartAnalyticsEvent(
                                            product,
                                            category,
                                            position,
                                            origin,
                                            section = section
                                        )
                                    }
                                    // The code is already known to be one of the three success
                                    // codes, so 2010 leads to the goal sheet while 0000 and 2011
                                    // fall through to the quantity check. The sheet appears only
                                    // when the caller set showDialog.
                                    if (it.data?.code.equals(
                                            "2010",
                                            ignoreCase = true
                                        )
                                    ) {
                                        if (showDialog) {
                                            useCase.showFestivalGoalBottomSheet(
                                                it.data?.message.getValueOrEmpty(),
                                                onDismiss = onDismiss
                                            )
                                        }
                                    } else if (quantity == 1) {
                                        // A quantity of exactly 1 gets the add-to-cart snackbar
                                        // and may start best earnings. Any other quantity, for
                                        // example 3, only gets the product image snackbar in the
                                        // else below.
                                        useCase.invokeAddToCartSnackBar(product.fotoProductoSmall)
                                        // The && short-circuits, so the remote config check runs
                                        // only when checkBestEarnings is true.
                                        if (checkBestEarnings && useCase.bestEarningsEnabledFromRC(
                                                useCase.remoteConfig
                                            )
                                        ) {
                                            // options is null on this branch, so optionsList
                                            // receives null, and the result is delivered through
                                            // the product's own callbackLambda.
                                            useCase.bestEarningsUseCase
                                                .invokeBestEarnings(
                                                    product,
                                                    optionsList = options,
                                                    withOffers = withOffers,
                                                    successMessage = it.data?.message.getValueOrEmpty(),
                                                    product::callbackLambda
                                                )
                                        }
                                    } else {
                                        useCase.showProductImageSnackBar(product.fotoProductoSmall)
                                    }

                                } else {
                                    // A removal without options records analytics without them and
                                    // always ends with the image snackbar, never a goal sheet.
                                    useCase.commonProductAnalyticsContract.run {
                                        removeFromCartAnalyticsEvent(
                                            product,
                                            category,
                                            position,
                                            origin,
                                            section = section
                                        )
                                    }
                                    useCase.showProductImageSnackBar(product.fotoProductoSmall)
                                }
                            } else {
                                // This is the same sync as above, but data may be null here, so
                                // each field falls back to Int.emptyValue() and a missing payload
                                // raises no failure.
                                product.pedidoDetalle?.let { pedido ->
                                    pedido.pedidoDetalleId = data?.pedidoDetalleId ?: Int.emptyValue()
                                    pedido.setId = data?.setId ?: Int.emptyValue()
                                    pedido.cantidad = data?.cantidad ?: Int.emptyValue()
                                } ?: PedidoDetalle(
                                    data?.pedidoId ?: Int.emptyValue(),
                                    data?.pedidoDetalleId ?: Int.emptyValue(),
                                    product.cuv.getValueOrEmpty(),
                                    data?.setId.getValueOrZero(),
                                    data?.pedidoDetalleId ?: Int.emptyValue(),
                                    data?.cantidad ?: Int.emptyValue(),
                                    Int.emptyValue(),
                                    ""
                                ).let {
                                    product.pedidoDetalle = it
                                }
                                if (isAdding) {

                                    // Unlike the branch without options, the analytics call here
                                    // also receives the chosen options.
                                    useCase.commonProductAnalyticsContract.run {
                                        addToCartAnalyticsEvent(
                                            product,
                                            category,
                                            position,
                                            origin,
                                            options,
                                            section
                                        )
                                    }

                                    if (it.data?.code.equals(
                                            "2010",
                                            ignoreCase = true
                                        )
                                    ) {
                                        if (showDialog) {
                                            // This call also passes the product's cuv, which the
                                            // branch without options does not.
                                            useCase.showFestivalGoalBottomSheet(
                                                it.data?.message.getValueOrEmpty(),
                                                product.cuv.getValueOrEmpty(),
                                                onDismiss = onDismiss
                                            )
                                        }
                                    } else if (quantity != 1) {
                                        // The quantity test is reversed compared with the branch
                                        // without options. Here a quantity other than 1 shows the
                                        // image snackbar but may still start best earnings.
                                        useCase.showProductImageSnackBar(product.fotoProductoSmall)
                                        if (checkBestEarnings && useCase.bestEarningsEnabledFromRC(
                                                useCase.remoteConfig
                                            )
                                        ) {
                                            // optionsList is built by mapFixedOffers from
                                            // product.fijos (an empty list when null), an empty
                                            // second list and the chosen options.
                                            useCase.bestEarningsUseCase
                                                .invokeBestEarnings(
                                                    product,
                                                    optionsList = mapFixedOffers(
                                                        product.fijos ?: emptyList(),
                                                        emptyList(),
                                                        options
                                                    ),
                                                    withOffers = withOffers,
                                                    successMessage = it.data?.message.getValueOrEmpty(),
                                                    onSuccess = product::callbackLambda
                                                )
                                        }
                                    } else {
                                        // A quantity of 1 gets the add-to-cart snackbar. The best
                                        // earnings call below matches the one above, so both
                                        // quantity cases can start it.
                                        useCase.invokeAddToCartSnackBar(product.fotoProductoSmall)
                                        if (checkBestEarnings && useCase.bestEarningsEnabledFromRC(
                                                useCase.remoteConfig
                                            )
                                        ) {
                                            useCase.bestEarningsUseCase
                                                .invokeBestEarnings(
                                                    product,
                                                    optionsList = mapFixedOffers(
                                                        product.fijos ?: emptyList(),
                                                        emptyList(),
                                                        options
                                                    ),
                                                    withOffers = withOffers,
                                                    successMessage = it.data?.message.getValueOrEmpty(),
                                                    onSuccess = product::callbackLambda
                                                )
                                        }
                                    }
                                } else {
                                    // A removal with options passes them to analytics and ends
                                    // with the image snackbar.
                                    useCase.commonProductAnalyticsContract.run {
                                        removeFromCartAnalyticsEvent(
                                            product,
                                            category,
                                            position,
                                            origin,
                                            options,
                                            section = section
                                        )
                                    }

                                    useCase.showProductImageSnackBar(product.fotoProductoSmall)
                                }
                            }
                        }
                    } else if (it.data?.code.equals("2019", ignoreCase = true)) {
                        // In each coded failure branch, onFailure runs before the sheet is shown
                        // and the branch returns, so onSuccess is skipped and pedidoDetalle keeps
                        // its current values.
                        onFailure()
                        useCase.undoReservationBottomSheet()
                        return
                    } else if (it.data?.code.equals("3693", ignoreCase = true)) {
                        onFailure()
                        // The description is the response message, or empty when it is missing.
                        // This branch passes cuv as actoriaPrefix, while the next one passes null.
                        useCase.showInformativeBottomSheet(
                            title = "Cuenta bloqueada",
                            description = it.data?.message.getValueOrEmpty(),
                            tagKey = "informative :: cuenta bloqueada",
                            actoriaPrefix = product.cuv
                        )
                        return
                    } else if (it.data?.code.equals("2101", ignoreCase = true)) {
                        onFailure()
                        useCase.showInformativeBottomSheet(
                            title = "Facturación en curso",
                            description = it.data?.message.getValueOrEmpty(),
                            tagKey = "informative :: facturacion en curso",
                            actoriaPrefix = null
                        )
                        return
                    } else if (it.data?.code.equals("4005", ignoreCase = true)) {
                        onFailure()
                        // onFailure has already fired, but confirming in this sheet retries with
                        // the same inputs, so the caller can later also receive onSuccess for the
                        // same product.
                        useCase.showConfirmDeleteBottomSheet(
                            it.data?.message.getValueOrEmpty()
                        ) {
                            // retryAddToCart reports success as a pair, which is wrapped into an
                            // ATCSuccessModel before it reaches this collector's onSuccess.
                            // Failures are forwarded to onFailure unchanged.
                            retryAddToCart(
                                useCaseImpl = useCase,
                                product = product,
                                quantity = quantity,
                                position = position,
                                category = category,
                                isAdding = isAdding,
                                options = options,
                                origin = origin,
                                section = section,
                                onSuccess = { isSuccess, message ->
                                    onSuccess(
                                        ATCSuccessModel(
                                            isSuccess,
                                            message
                                        )
                                    )
                                },
                                onFailure = {
                                    onFailure()
                                },

                                )
                        }
                        return
                    } else if (it.data?.code.equals("4004", ignoreCase = true)) {
                        // As with 4005, onFailure fires first, and a later confirmation can still
                        // end in onSuccess through the relaunched request, which also reuses
                        // showDialog and onDismiss.
                        onFailure()
                        // Code 4004 asks for confirmation. A positive click relaunches the same
                        // add-to-cart request and callbacks with the removal confirmed.
                        BottomSheetManager.publishBottomSheet(
                            true,
                            BottomSheetData(
                                title = "¿Estás seguro?",
                                description = it.data?.message.getValueOrEmpty(),
                                cta = "Si, eliminar",
                                onPositiveValueClick = {
                                    useCase.addToCartLauncher(
                                        product,
                                        quantity,
                                        position,
                                        category,
                                        isAdding,
                                        confirmRemoval = true,
                                        options,
                                        origin,
                                        showDialog = showDialog,
                                        section,
                                        onSuccess = onSuccess,
                                        onFailure = onFailure,
                                        onDismiss = onDismiss
                                    )
                                }
                            )
                        )
                        return
                    } else {
                        // Any other code, including a null one, writes back the requested quantity
                        // instead of rolling it back as the ERROR branch does, and then reports
                        // failure.
                        product.pedidoDetalle?.cantidad = quantity
                        onFailure()
                        useCase.invokeErrorSnackBar(isAdding)
                        return
                    }

                    // This is reached only after a success code has been handled. Code and message
                    // default to empty when absent.
                    onSuccess(
                        ATCSuccessModel(
                            it.data?.code.getValueOrEmpty(),
                            it.data?.message.getValueOrEmpty()
                        )
                    )
                    return
                }
            }

            Resource.Status.ERROR -> {
                // Only a fixed message is logged; nothing from the Resource is included.
                Logger.d { "Add to cart failed" }
                // Rolls back the local quantity on a transport error. For example, a requested
                // quantity of 3 leaves 2, while 0 stays 0 instead of going to -1; a removal to 2
                // restores 3.
                if (!isAdding) {
                    product.pedidoDetalle?.cantidad = quantity + 1
                } else if (quantity == 0) {
                    product.pedidoDetalle?.cantidad = quantity
                } else {
                    product.pedidoDetalle?.cantidad = quantity - 1
                }
                // The rollback above happens before onFailure, so the callback already sees the
                // restored quantity on product.
                onFailure()
                useCase.invokeErrorSnackBar(isAdding)
            }

            else -> Unit
        }
    }

}
