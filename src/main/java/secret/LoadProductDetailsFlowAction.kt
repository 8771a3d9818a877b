/*
 * Loads product details by choosing one of two use-case flows and collecting it with a collector
 * built from the same intent and view model. A Brillante level of 0 fetches the regular product
 * list for the request. Any other level first marks the view model as coming from Camino
 * Brilliante and then fetches a Brillante product list. The call suspends until the chosen flow
 * finishes.
 */
package secret

import com.oblavan.common.model.pdp.BrillianteRequest
import com.oblavan.common.model.pdp.ProductListRequest
import com.oblavan.core.utils.emptyValue
import com.oblavan.home.pdp.intent.ProductDetailsIntent
import com.oblavan.home.pdp.viewModels.ProductDetailsViewModel

internal class LoadProductDetailsFlowAction(
    private val intent: ProductDetailsIntent,
    private val viewModel: ProductDetailsViewModel,
    private val request: ProductListRequest
) {
    suspend operator fun invoke() {
        // The cast throws ClassCastException for any other intent type, so only LoadProductDetails
        // may be passed.
        val loadIntent = intent as ProductDetailsIntent.LoadProductDetails
        if (loadIntent.currentBrillanteLevel == 0) {
            val productListFlow = viewModel.productDetailsScreenUseCase.getProductList(
                productId = request
            )
            productListFlow.collect(
                ProductDetailsCollector(intent, viewModel)
            )
        } else {
            viewModel.isFromCaminoBrilliante.value = true
            // productCUV must be numeric text, because toInt throws NumberFormatException
            // otherwise. A missing campaign falls back to Int.emptyValue(), and the current points
            // are always sent as 0.
            val brillianteRequest = BrillianteRequest(
                campaignNo = viewModel.consultoraUtils.campaign ?: Int.emptyValue(),
                currentBrilliantePoints = 0,
                currentBrilliantelevel = loadIntent.currentBrillanteLevel,
                productCode = loadIntent.productCUV.toInt()
            )
            val brillianteFlow = viewModel.productDetailsScreenUseCase.getBrillanteProductList(
                productList = brillianteRequest
            )
            brillianteFlow.collect(
                collector = ProductDetailsDataCollector(intent, viewModel)
            )
        }
    }
}
