/*
 * Collects add-to-cart results from a flow and turns each emitted Resource into callbacks,
 * snackbars, bottom sheets and analytics. emit hands each value to handleResponse, which branches
 * first on the status and then, for SUCCESS, on the response code. Success codes show the
 * add-to-cart snackbar, report to onSuccess, may start the best-earnings flow and then log
 * analytics. Codes 2019, 3693 and 2101 clear the message and open a bottom sheet, and every other
 * code shows an error snackbar.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.capabilities.util.SnackBarData
import com.oblavan.capabilities.util.SnackBarManager
import com.oblavan.common.model.addtocart.ATCSuccessModel
import com.oblavan.common.model.addtocart.response.AddToCartResponse
import com.oblavan.common.model.pedidoproductdata.ProductDataInfo
import com.oblavan.common.usecase.addtocart.AddToCartUseCaseImpl
import com.oblavan.core.utils.getValueOrEmpty
import kotlinx.coroutines.flow.FlowCollector

class AddToCartCollector(
    val addToCartUseCase: AddToCartUseCaseImpl,
    val productData: ProductDataInfo,
    val onSuccess: (ATCSuccessModel) -> Unit,
    val bestEarningsEnabled: Boolean,
    val origin: String,
    val quantity: String,
    val onMessage: (message: String?) -> Unit
) : FlowCollector<Resource<AddToCartResponse>> {
    /**
     * Flow collection calls this once per emitted value, and the next value waits until handling
     * returns.
     */
    override suspend fun emit(value: Resource<AddToCartResponse>) {
        handleResponse(value)
    }

    private suspend fun handleResponse(resource: Resource<AddToCartResponse>) {
        // Statuses other than SUCCESS and ERROR fall into the empty else branch and do nothing.
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                // Codes "0000", "2011" and "2010" are all handled as a successful add
                if (resource.data?.code.equals("0000", true) || resource.data?.code.equals("2011", true) ||
                    resource.data?.code.equals("2010",true)) {
                    AddToCartUseCaseImpl.invokeAddToCartSnackBar(
                        addToCartUseCase,
                        getValueOrEmpty(productData.imageURL)
                    )
                    // The success model carries the matched response code, for example "2011".
                    onSuccess.invoke(ATCSuccessModel(getValueOrEmpty(resource.data?.code)))
                    // Best earnings runs only when the constructor flag and the remote-config
                    // check both pass, and a false flag skips the remote-config check entirely.
                    if (bestEarningsEnabled && AddToCartUseCaseImpl.bestEarningsEnabledFromRC(
                            addToCartUseCase,
                            addToCartUseCase.remoteConfig
                        )
                    ) {
                        addToCartUseCase
                            .bestEarningsUseCase
                            .invokeBestEarnings(
                                this.productData.apply {
                                    pedidoId = CommonExtensions.getValueOrZero(
                                        resource.data?.data?.pedidoId
                                    )
                                },
                                emptyList(),
                                this.origin.contains("pedido :: digitado"),
                                getValueOrEmpty(resource.data?.message),
                                { onSuccess.invoke(it) }
                            )
                    }
                    // quantity must hold a base-10 integer such as "3", because toInt throws on
                    // anything else, including "".
                    addToCartUseCase.commonProductAnalyticsContract.addToCartAnalyticsEvent(
                        this.productData,
                        this.origin,
                        this.quantity.toInt()
                    )
                } else if (resource.data?.code.equals("2019", true)) {
                    // Code 2019 sends an empty string to onMessage rather than null, then opens
                    // the undo-reservation sheet.
                    onMessage.invoke("")
                    AddToCartUseCaseImpl.undoReservationBottomSheet(addToCartUseCase)
                } else if (resource.data?.code.equals("3693", true)) {
                    onMessage.invoke("")
                    // Codes 3693 and 2101 both show an informative sheet with the server's
                    // message, but only 3693 passes the product's cuv. The 2101 sheet gets null.
                    AddToCartUseCaseImpl.showInformativeBottomSheet(
                        addToCartUseCase,
                        title = "Cuenta bloqueada",
                        message = getValueOrEmpty(resource.data?.message),
                        urlPattern = "informative :: cuenta bloqueada",
                        cuv = this.productData.cuv
                    )
                } else if (resource.data?.code.equals("2101", true)) {
                    onMessage.invoke("")
                    AddToCartUseCaseImpl.showInformativeBottomSheet(
                        addToCartUseCase,
                        title = "Facturación en curso",
                        message = getValueOrEmpty(resource.data?.message),
                        urlPattern = "informative :: facturacion en curso",
                        null
                    )
                } else {
                    // Null data also ends up here, because a null code matches none of the checks.
                    // In that case onMessage receives null and the snackbar shows the fixed
                    // fallback text.
                    onMessage.invoke(resource.data?.message)
                    SnackBarManager.publishSnackBar(
                        isError = true,
                        snackBarData = SnackBarData(
                            description = resource.data?.message
                                ?: "No pudimos añadir el producto. Inténtalo nuevamente.",
                            buttonTitle = ""
                        )
                    )
                }
            }

            Resource.Status.ERROR -> {
                // The error snackbar is published before onMessage runs, and the message comes
                // from resource.data, which may be null.
                AddToCartUseCaseImpl.invokeErrorSnackBar(addToCartUseCase, true)
                onMessage.invoke(resource.data?.message)
            }

            else -> {
            }
        }
    }
}
