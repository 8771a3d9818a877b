/*
 * Builds and sends the view_item event for the shown product: it registers the page section, picks
 * a sub-section for the item parameters and another for the event, adds the country currency and
 * hands both to the view model's analytics wrapper.
 */
package secret

import android.os.Bundle
import com.oblavan.capabilities.analytics.AnalyticsSections
import com.oblavan.capabilities.util.AnalyticsSectionStack
import com.oblavan.capabilities.util.CommonUtils
import com.oblavan.common.usecase.analytics.getProductAnalyticsParams
import com.oblavan.home.pdp.intent.ProductDetailsIntent
import com.oblavan.home.pdp.viewModels.ProductDetailsViewModel
import kotlin.jvm.internal.Ref

/**
 * Sends the "view_item" analytics event for the product shown on the detail page.
 */
class ProductViewAnalyticsLambda(
  private val viewModel: ProductDetailsViewModel,
  private val showVariableSection: Ref.BooleanRef,
  private val intent: ProductDetailsIntent,
) : Function1<Boolean, Unit> {
  override fun invoke(isFromAlternateProductPage: Boolean) {
    // Registers the page section before the current section is read on the next line.
    AnalyticsSectionStack.addIfNotExists(AnalyticsSections.Screen.ProductDetailPage())
    val section = AnalyticsSectionStack.getCurrentAnalyticsSection()
    // Rewrites one origin code in the view model's product data itself, so the change outlasts
    // this event.
    if (viewModel.mutableProductDetails.value.productListResponseData.origenPedidoWeb == "7999999") {
      viewModel.mutableProductDetails.value.productListResponseData.origenPedidoWeb = "7212002"
    }
    val products = listOf(viewModel.mutableProductDetails.value.productListResponseData)
    val itemSubSection: String
    if (showVariableSection.element) {
      itemSubSection =
        "${viewModel.getAnalyticsSection(isFromAlternateProductPage, section)} :: ${AnalyticsSections.Component.Variable.value}"
    } else {
      // Requires intent to be LoadProductDetails; any other intent throws here.
      if ((intent as ProductDetailsIntent.LoadProductDetails).isComingFromStockOutProductPDP) {
        itemSubSection = "pdp :: sugerido :: pdp"
      } else {
        itemSubSection = viewModel.getAnalyticsSection(isFromAlternateProductPage, section)
      }
    }

    val analyticParams = getProductAnalyticsParams(products, "view_item", itemSubSection)
    analyticParams?.putString(
      "currency",
      CommonUtils.getCurrencyForCountry(viewModel.consultoraUtils.countryIso.toString()),
    )
    val eventSubSection: String
    // Unlike the item sub-section, this ignores the variable-section flag; this cast runs on every
    // call.
    if (!(intent as ProductDetailsIntent.LoadProductDetails).isComingFromStockOutProductPDP) {
      eventSubSection = viewModel.getAnalyticsSection(isFromAlternateProductPage, section)
    } else {
      eventSubSection = "pdp :: sugerido :: pdp"
    }

    // A null parameter bundle is sent as an empty Bundle, without currency.
    viewModel.analyticsWrapper.trackAnalyticsEvent("view_item", "", eventSubSection, "", analyticParams ?: Bundle())
  }
}
