/*
 * Receives product detail results from a flow and updates ProductDetailsViewModel from them.
 * Empty, failed, error and loading statuses only signal the view model and stop. A loaded result
 * fills the product request, the option list and the details state, then records a view_item
 * analytics event and emits the discounted details. The intent is cast to LoadProductDetails, so
 * the collector needs that intent kind or the casts throw.
 */
package secret

import android.os.Bundle
import com.oblavan.capabilities.analytics.AnalyticsSections
import com.oblavan.capabilities.presentation.model.addtocart.ProductCUVOpcion
import com.oblavan.capabilities.util.AnalyticsSectionStack
import com.oblavan.capabilities.util.CommonExtensions.getValueOrFalse
import com.oblavan.capabilities.util.CommonUtils
import com.oblavan.common.usecase.analytics.getProductAnalyticsParams
import com.oblavan.core.logger.Logger
import com.oblavan.core.utils.DataStatus
import com.oblavan.home.pdp.intent.ProductDetailsIntent
import com.oblavan.home.pdp.model.ProductDetailsDataModel
import com.oblavan.home.pdp.viewModels.ProductDetailsViewModel
import kotlinx.coroutines.flow.FlowCollector

class ProductDetailsDataCollector(
    val intent: ProductDetailsIntent,
    val viewModel: ProductDetailsViewModel
) : FlowCollector<ProductDetailsDataModel> {

    override suspend fun emit(value: ProductDetailsDataModel) {
        processProductDetails(value)
    }

    private suspend fun processProductDetails(productDetails: ProductDetailsDataModel) {
        // Only LOADED falls through to the update steps below; every other branch returns early.
        when (productDetails.dataStatus) {
            DataStatus.EMPTY,
            DataStatus.FAILED,
            DataStatus.ERROR -> {
                viewModel.emitEmpty()
                Logger.d { "Empty data" }
                return
            }

            DataStatus.LOADED -> {
                productDetails.currencySymbol =
                    viewModel.consultoraUtils.currencySymbol.toString()

                // The flag is true only when stock is false and notifyMeFlag is false; for
                // example, stock true gives false whatever notifyMeFlag is.
                viewModel.updateSimilarOffers(
                    productDetails.productListResponseData,
                    productDetails.productListResponseData.stock?.not()
                        .getValueOrFalse() && !productDetails.productListResponseData.notifyMeFlag
                )
            }

            DataStatus.LOADING -> {
                viewModel.emitLoading()
                return
            }

            else -> return
        }

        viewModel.mutableProduct.value = viewModel.getProductRequest(productDetails)
        // Same expression as the similar-offers flag above, computed again from the same response.
        viewModel.fromSuggestedOffers =
            productDetails.productListResponseData.stock?.not()
                .getValueOrFalse() && !productDetails.productListResponseData.notifyMeFlag

        // Null components are skipped. Each other one is appended, not replaced, so the list grows
        // with every loaded emission. indicadorDigitable true maps to 1, false or null to 0, and
        // cuv is kept only when the component has no opciones, otherwise it becomes an empty
        // string.
        for (it in productDetails.productListResponseData.components) {
            if (it != null) {

                (viewModel.listOfOptions.value as MutableList<ProductCUVOpcion>).add(
                    ProductCUVOpcion(
                        precioUnitario = it.precioUnitario,
                        grupo = it.grupo,
                        indicadorDigitable = if (it.indicadorDigitable == true) 1 else 0,
                        esRegalo = it.esRegalo,
                        cuv = if (it.opciones.isEmpty()) it.cuv ?: "" else "",
                        codigoProducto = it.codigoProducto,
                        talla = it.nombreComercial
                    )
                )
            }
        }

        // The details object is stored first, then origenPedidoWeb and index from the intent are
        // written onto that same stored object.
        viewModel.mutableProductDetails.value = productDetails

        (viewModel.mutableProductDetails.value as ProductDetailsDataModel).productListResponseData.origenPedidoWeb =
            (intent as ProductDetailsIntent.LoadProductDetails).origenPedidoWeb
        (viewModel.mutableProductDetails.value as ProductDetailsDataModel).productListResponseData.index =
            (intent).index

        // Pushes the product detail screen section only when it is not already on the stack.
        AnalyticsSectionStack.addIfNotExists(AnalyticsSections.Screen.ProductDetailPage())

        Logger.d { "ProductDetails DescriptionLoaded :: ${(intent).index}" }

        // Example: isSpecialOfferBrillante true with an empty level name gives the best sellers
        // prefix; a level name such as "gold" gives "camino brilliante :: gold :: pdp" whatever
        // the flag; otherwise demostradores.
        val analyticsPrefix =
            if ((intent).isSpecialOfferBrillante && (intent).currentBrillanteLevelName.isEmpty()) {
                "camino brilliante :: best sellers :: pdp"
            } else if ((intent).currentBrillanteLevelName.isNotEmpty()) {
                "camino brilliante :: " + (intent).currentBrillanteLevelName + " :: pdp"
            } else {
                "camino brilliante :: demostradores :: pdp"
            }

        AnalyticsSectionStack.currentAnalyticsSection
        // Parameters are built from the stored product, with currency from the country ISO added;
        // if null comes back, an empty Bundle is sent.
        val itemAnalytics = getProductAnalyticsParams(
            productDetails = listOf((viewModel.mutableProductDetails.value as ProductDetailsDataModel).productListResponseData),
            eventName = "view_item",
            analyticsPrefix = analyticsPrefix
        )?.apply {
            putString(
                "currency",
                CommonUtils.getCurrencyForCountry(viewModel.consultoraUtils.countryIso.toString())
            )
        }

        // The chosen prefix goes in as the section, while screen and analyticsPrefix stay blank.
        viewModel.analyticsWrapper.trackAnalyticsEvent(
            event = "view_item",
            screen = "",
            section = analyticsPrefix,
            analyticsPrefix = "",
            bundle = itemAnalytics ?: Bundle()
        )
        // Runs last, after state and analytics are updated.
        viewModel.emitDiscountedProductDetails(productDetails)
    }
}
