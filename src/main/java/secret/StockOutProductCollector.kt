/*
 * Collects the stock-out product response flow, turning each Resource into the shared screenData
 * and passing it to the view model. A successful response with at least one product caches the
 * list in the view model and reports Success with the count as text. A null body, a null or empty
 * list, and any error all report Empty with "0" and no product list. Every terminal status sets
 * isResponseAvailable, so the screen knows a response has arrived.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.core.logger.Logger
import com.oblavan.core.utils.DataStatus
import com.oblavan.home.stockoutproduct.models.StockOutProductResponse
import com.oblavan.home.stockoutproduct.viewmodels.StockOutProductViewModel
import com.oblavan.home.stockoutproduct.viewmodels.screenData
import kotlinx.coroutines.flow.FlowCollector

class StockOutProductCollector(
    val viewModel: StockOutProductViewModel,
) : FlowCollector<Resource<StockOutProductResponse>> {

    /**
     * NONE and LOADING only log. SUCCESS and ERROR hide the loader, update screenData, track the
     * screen and emit.
     */
    override suspend fun emit(resource: Resource<StockOutProductResponse>) {
        when (resource.status) {
            Resource.Status.NONE -> Logger.d(NoneStringProvider)
            Resource.Status.SUCCESS -> {
                viewModel.displayLoader(false)
                if (resource.data != null) {
                    if (resource.data?.data != null) {
                        if (resource.data?.data!!.isNotEmpty()) {
                            val products = resource.data?.data
                            viewModel.cachedProducts = products
                            // The count is stored as text, so three products give "3".
                            screenData = screenData.copy(
                                numberOfProducts = products?.size.toString(),
                                isResponseAvailable = true,
                                status = DataStatus.Success,
                                productList = products,
                            )
                        } else {
                            // An empty list yields the same Empty state as a null body;
                            // cachedProducts keeps its previous value.
                            screenData = screenData.copy(
                                numberOfProducts = "0",
                                isResponseAvailable = true,
                                status = DataStatus.Empty,
                                productList = null,
                            )
                        }
                    } else {
                        screenData = screenData.copy(
                            numberOfProducts = "0",
                            isResponseAvailable = true,
                            status = DataStatus.Empty,
                            productList = null,
                        )
                    }
                } else {
                    screenData = screenData.copy(
                        numberOfProducts = "0",
                        isResponseAvailable = true,
                        status = DataStatus.Empty,
                        productList = null,
                    )
                }
                // Tracking and emitting run only after screenData is rewritten, so the emitted
                // value always reflects this resource.
                viewModel.analyticsWrapper.trackScreenView("StockOutProductsScreen")
                viewModel.emitStockOutProductContent(screenData)
            }
            Resource.Status.ERROR -> {
                viewModel.displayLoader(false)
                // An error is shown as an empty result rather than a separate status, and
                // cachedProducts is left unchanged.
                screenData = screenData.copy(
                    numberOfProducts = "0",
                    isResponseAvailable = true,
                    status = DataStatus.Empty,
                    productList = null,
                )
                viewModel.analyticsWrapper.trackScreenView("StockOutProductsScreen")
                viewModel.emitStockOutProductContent(screenData)
            }
            Resource.Status.LOADING -> Logger.d(LoadingTextSupplier)
        }
    }
}
