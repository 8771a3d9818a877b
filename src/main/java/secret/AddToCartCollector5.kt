/*
 * Collects the add-to-cart result flow and turns each Resource into callbacks and UI. A FAILED
 * status reports the response message through onError and shows the use case's error snackbar. A
 * SUCCESS status marks the cart as updated and then branches on the response code. Codes 0000,
 * 2011 and 2010 count as added and call onComplete, while any other code calls onError and shows a
 * bottom sheet or a snackbar. Every sheet is opened through static helpers on AddToCartUseCaseImpl
 * that take the use case instance.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.util.CommonUtils
import com.oblavan.capabilities.util.SnackBarData
import com.oblavan.capabilities.util.SnackBarManager
import com.oblavan.common.model.addtocart.response.AddToCartResponse
import com.oblavan.common.model.pedidoproductdata.ProductDataInfo
import com.oblavan.common.usecase.addtocart.AddToCartUseCaseImpl
import com.oblavan.core.utils.getValueOrEmpty

import kotlinx.coroutines.flow.FlowCollector

internal class AddToCartCollector5(
    private val onComplete: () -> Unit,
    private val useCase: AddToCartUseCaseImpl,
    private val retryAddPromocionalProductCallback: () -> Unit,
    private val productData: ProductDataInfo,
    private val onError: (String?) -> Unit,
    private val productId: String
) : FlowCollector<Resource<AddToCartResponse>> {
    /**
     * Runs once per emitted Resource; any status other than FAILED or SUCCESS falls to the empty
     * else branch and changes nothing.
     */
    override suspend fun emit(`value`: Resource<AddToCartResponse>) {
        when (`value`.status) {
            Resource.Status.FAILED -> {
                onError.invoke(`value`.data?.message)
                AddToCartUseCaseImpl.invokeErrorSnackBar(useCase, true)
            }

            Resource.Status.SUCCESS -> {
                // The cart-updated flag is set for every SUCCESS before the code is checked, so it
                // is also set when the code leads to an error sheet.
                CommonUtils.isCartUpdated().value = true
                val cartValue = `value`.data
                val cartLevelCode = cartValue?.code
                val productDataLocal = productData
                // These comparisons ignore case. A null code matches none of them, so it enters
                // this block, matches no known code below and ends in the default snackbar.
                if (!cartLevelCode.equals("0000", true) &&
                    !cartLevelCode.equals("2011", true) &&
                    !cartLevelCode.equals("2010", true)
                ) {
                    // Each branch here calls onError first and then shows its own UI. For example,
                    // code 2019 opens the undo-reservation sheet and never reaches onComplete.
                    if (cartLevelCode.equals("2019", true)) {
                        onError.invoke("")
                        AddToCartUseCaseImpl.undoReservationBottomSheet(useCase)
                    } else if (cartLevelCode.equals("3693", true)) {
                        onError.invoke("")
                        val title = "Cuenta bloqueada"
                        val message = getValueOrEmpty(cartValue?.message)
                        val analyticsScreenName = "informative :: cuenta bloqueada"
                        val skuCode = productDataLocal.cuv
                        // This sheet receives the product's cuv as its SKU argument, while the
                        // billing sheet below passes null.
                        AddToCartUseCaseImpl.showInformativeBottomSheet(
                            useCase,
                            title,
                            message,
                            analyticsScreenName,
                            skuCode
                        )
                    } else if (cartLevelCode.equals("2101", true)) {
                        onError.invoke("")
                        val title = "Facturación en curso"
                        val message = getValueOrEmpty(cartValue?.message)
                        val analyticsScreenName = "informative :: facturacion en curso"
                        AddToCartUseCaseImpl.showInformativeBottomSheet(
                            useCase,
                            title,
                            message,
                            analyticsScreenName,
                            null
                        )
                    } else if (cartLevelCode.equals("4005", true)) {
                        onError.invoke("")
                        val formattedMessage = getValueOrEmpty(cartValue?.message)
                        // The confirm-delete sheet is given a TaskLambda built from the same use
                        // case, product data, product id and callbacks.
                        AddToCartUseCaseImpl.showConfirmDeleteBottomSheet(
                            useCase,
                            formattedMessage,
                            TaskLambda(
                                useCase,
                                productData,
                                productId,
                                onComplete,
                                onError
                            )
                        )
                    } else {
                        onError.invoke("")
                        // Uses a fixed Spanish message when the response carries none.
                        val defaultDynamicError =
                            cartValue?.message ?: "No pudimos añadir el producto. Inténtalo nuevamente."
                        SnackBarManager.publishSnackBar(
                            iSError = true,
                            data = SnackBarData(
                                desiredText = defaultDynamicError,
                                type = ""
                            )
                        )
                    }
                    // Returning here keeps onComplete from running for any rejected code.
                    return
                }

                onComplete.invoke()
                // Code 2010 completes like 0000 and 2011, then also opens the festival goal sheet
                // with the server message and the retry callback.
                if (cartLevelCode.equals("2010", true)) {
                    val cartErrorMessage = getValueOrEmpty(cartValue?.message)
                    val skuCode = getValueOrEmpty(productDataLocal.cuv)

                    AddToCartUseCaseImpl.showFestivalGoalBottomSheet(
                        useCase,
                        cartErrorMessage,
                        retryAddPromocionalProductCallback,
                        14
                    )
                }
            }
            else -> {  }
        }
    }
}
