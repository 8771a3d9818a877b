/*
 * Handles each remove-from-cart result for one product. An ERROR status calls onHide and shows an
 * error snack bar with the response message. A SUCCESS first marks the cart as updated, then
 * branches on the response code. "0000" records analytics, clears the product's order detail,
 * reports success and shows a confirmation snack bar. Each other listed code calls onHide and
 * opens a sheet, and some of those sheets get an action built from this collector's inputs. Any
 * other code calls onHide and shows the error snack bar.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.network.rest.helpers.Resource.Status
import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.capabilities.util.CommonUtils
import com.oblavan.capabilities.util.SnackBarData
import com.oblavan.capabilities.util.SnackBarManager
import com.oblavan.common.model.removefromcart.RFCSuccessModel
import com.oblavan.common.model.removefromcart.RemoveFromCartResponse
import com.oblavan.common.usecase.removefromcart.RemoveFromCartUseCaseImpl
import com.oblavan.core.utils.getValueOrEmpty
import kotlinx.coroutines.flow.FlowCollector
import kotlin.math.abs

internal class RemoveFromCartCollector(
    val removeFromCartUseCase: RemoveFromCartUseCaseImpl,
    val product: Product,
    val cuv: String,
    val newQuantity: Int,
    val origin: String,
    val screenName: String,
    val onSuccess: (RFCSuccessModel) -> Unit,
    val onHide: () -> Unit
) : FlowCollector<Resource<*>> {

    override suspend fun emit(value: Resource<*>) {
        when (value.status) {
            // value.data must be a RemoveFromCartResponse or null for every cast in this method;
            // any other type throws ClassCastException.
            Status.ERROR -> {
                onHide.invoke()
                removeFromCartUseCase.invokeErrorSnackBar((value.data as RemoveFromCartResponse?)?.message)
            }
            Status.SUCCESS -> {
                // This is set for every SUCCESS before the code is checked, so it holds whichever
                // branch follows.
                CommonUtils.isCartUpdated.value = true

                // Codes are compared ignoring case; a null code matches none of them and reaches
                // the final else.
                if ((value.data as RemoveFromCartResponse?)?.code.equals("0000", true)) {
                    // The reported quantity is the absolute difference between the order-detail
                    // quantity and newQuantity. With 5 in the cart, newQuantity 2 gives 3 and
                    // newQuantity 7 gives 2.
                    removeFromCartUseCase.commonProductAnalyticsContract.removeFromCartAnalyticsEvent(
                        product,
                        cuv,
                        abs(product.pedidoDetalle?.cantidad.getValueOrEmpty() - newQuantity),
                        origin,
                        screenName = screenName
                    )

                    // This must come after the analytics call, which reads the quantity from
                    // pedidoDetalle; clearing it first would report a difference from
                    // getValueOrEmpty's fallback.
                    product.pedidoDetalle = null

                    // onHide is not called on this path, unlike every other branch of this method.
                    onSuccess.invoke(
                        RFCSuccessModel((value.data as RemoveFromCartResponse?)?.code.getValueOrEmpty())
                    )

                    SnackBarManager.publishSnackBar(
                        true,
                        SnackBarData(
                            message = product.descripcion.getValueOrEmpty() + " on " + CommonUtils.getBrandName(product.descripcionMarca) + " ha sido eliminado de tu carrito.",
                            imageLink = product.fotoProductoSmall
                        )
                    )

                } else if ((value.data as RemoveFromCartResponse?)?.code.equals("2019", true)) {

                    onHide.invoke()
                    removeFromCartUseCase.undoReservationBottomSheet()

                } else if ((value.data as RemoveFromCartResponse?)?.code.equals("3693", true)) {

                    onHide.invoke()
                    // The two informative sheets differ in title, tracking id and cuv: this one
                    // passes the product's cuv, and the 2101 one passes null.
                    removeFromCartUseCase.showInfoBottomSheet(
                        title = "Cuenta bloqueada",
                        text = (value.data as RemoveFromCartResponse?)?.message.getValueOrEmpty(),
                        codId = "informative :: cuenta bloqueada",
                        cuv = product.cuv
                    )

                } else if ((value.data as RemoveFromCartResponse?)?.code.equals("2101", true)) {

                    onHide.invoke()
                    removeFromCartUseCase.showInfoBottomSheet(
                        title = "Facturación en curso",
                        text = (value.data as RemoveFromCartResponse?)?.message.getValueOrEmpty(),
                        codId = "informative :: facturacion en curso",
                        cuv = null
                    )

                } else if ((value.data as RemoveFromCartResponse?)?.code.equals("4006", true)) {

                    onHide.invoke()
                    // RemoveFromCartSheetAction gets the same inputs as this collector, except
                    // screenName.
                    removeFromCartUseCase.decreaseQuantityBottomSheet(
                        (value.data as RemoveFromCartResponse?)?.message.getValueOrEmpty(),
                        RemoveFromCartSheetAction(
                            removeFromCartUseCase,
                            product,
                            cuv,
                            newQuantity,
                            origin,
                            onSuccess,
                            onHide
                        )
                    )

                } else if ((value.data as RemoveFromCartResponse?)?.code.equals("4005", true)) {

                    onHide.invoke()
                    // The 4005 and 4004 branches both build a RemoveFromCartIndexedSheetAction
                    // that includes screenName. They differ in its last argument (0 here, 1 below)
                    // and in which sheet is shown.
                    removeFromCartUseCase.decreaseQuantityBottomSheet(
                        (value.data as RemoveFromCartResponse?)?.message.getValueOrEmpty(),
                        RemoveFromCartIndexedSheetAction(
                            removeFromCartUseCase,
                            product,
                            cuv,
                            newQuantity,
                            origin,
                            onSuccess,
                            screenName,
                            onHide,
                            0
                        )
                    )
                } else if ((value.data as RemoveFromCartResponse?)?.code.equals("4004", true)) {

                    onHide.invoke()
                    removeFromCartUseCase.showMessageBottomSheet(
                        (value.data as RemoveFromCartResponse?)?.message.getValueOrEmpty(),
                        RemoveFromCartIndexedSheetAction(
                            removeFromCartUseCase,
                            product,
                            cuv,
                            newQuantity,
                            origin,
                            onSuccess,
                            screenName,
                            onHide,
                            1
                        )
                    )
                } else {
                    onHide.invoke()
                    // Any unlisted code, including null, ends here, and the message passed on may
                    // be null.
                    removeFromCartUseCase.invokeErrorSnackBar((value.data as RemoveFromCartResponse?)?.message)
                }
            }
            else -> {}
        }
    }
}
