package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.core.logger.Logger
import com.oblavan.home.stockoutproduct.models.StockOutProductResponse
import com.oblavan.home.stockoutproduct.viewmodels.StockOutProductViewModel
import com.oblavan.home.stockoutproduct.viewmodels.screenData
import kotlinx.coroutines.flow.FlowCollector

class StockOutProductCollector(
    val viewModel: StockOutProductViewModel,
) : FlowCollector<Resource<StockOutProductResponse>> {

    /**
     * Ordinals 0 and 3 only log. Ordinals 1 and 2 hide the loader, update screenData, track the
     * screen and emit.
     */
    override suspend fun emit(resource: Resource<StockOutProductResponse>) {
        when (resource.status.ordinal) {
            0 -> Logger.d(StockOutInitialStateLog)
            1 -> {
                viewModel.displayLoader(false)
                // Only a non-empty product list counts as data. A null response, a null list or an
                // empty list all give the same empty state with count "0".
                if (resource.data != null) {
                    if (resource.data?.data != null) {
                        if (resource.data?.data!!.isNotEmpty()) {
                            val products = resource.data?.data
                            // The cache is replaced only on non-empty results, so empty or failed
                            // responses leave the previous value.
                            viewModel.cachedProducts = products
                            // Count is the list size as text, for example 3 products give "3".
                            screenData = screenData.copy(
                                count = products?.size.toString(),
                                isLoaded = true,
                                hasProducts = true,
                                products = products,
                            )
                        } else {
                            screenData = screenData.copy(
                                count = "0",
                                isLoaded = true,
                                hasProducts = false,
                                products = null,
                            )
                        }
                    } else {
                        screenData = screenData.copy(
                            count = "0",
                            isLoaded = true,
                            hasProducts = false,
                            products = null,
                        )
                    }
                } else {
                    screenData = screenData.copy(
                        count = "0",
                        isLoaded = true,
                        hasProducts = false,
                        products = null,
                    )
                }
                // Tracked on every success emission, so repeated emissions are tracked again.
                viewModel.analyticsWrapper.trackScreenView("StockOutProductsScreen")
                viewModel.emitStockOutProductContent(screenData)
            }
            2 -> {
                viewModel.displayLoader(false)
                // Failure shows the same empty state as a response with no products.
                screenData = screenData.copy(
                    count = "0",
                    isLoaded = true,
                    hasProducts = false,
                    products = null,
                )
                viewModel.analyticsWrapper.trackScreenView("StockOutProductsScreen")
                viewModel.emitStockOutProductContent(screenData)
            }
            3 -> Logger.d(StockOutLoadingLog)
        }
    }
}
