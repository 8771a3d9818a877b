/*
 * Collects offer configuration resources for the search landing view model and turns each status
 * into loader state, content and analytics. SUCCESS hides the loader and publishes the offer data.
 * It then indexes the prize list and, when trackAnalytics is set, reports a view_item_list event.
 * LOADING shows the loader. Any other status hides the loader and logs the resource. All results
 * are written into the view model's mutable state.
 */
package secret

import android.os.Bundle
import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.network.rest.helpers.Resource.Status
import com.oblavan.capabilities.util.AnalyticsSectionStack
import com.oblavan.capabilities.util.CommonUtils
import com.oblavan.common.model.upselling.OfferConfigurationData
import com.oblavan.common.model.upselling.OfferConfigurationResponse
import com.oblavan.common.usecase.analytics.appendIndexForAnalytics
import com.oblavan.common.usecase.analytics.getProductAnalyticsParams
import com.oblavan.core.logger.Logger
import com.oblavan.home.search.viewModels.SearchLandingViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class OfferConfigurationCollector(
    val viewModel: SearchLandingViewModel,
    val trackAnalytics: Boolean,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The cast is unchecked, so the flow must emit Resource values; any other type fails here.
        val resource = value as Resource<OfferConfigurationResponse?>
        when {
            resource.status == Status.SUCCESS -> {
                viewModel.showLoaderState.value = false
                // When data or its offer data is null, a default OfferConfigurationData is
                // published instead, so the content is never null.
                viewModel.upsellingContentMutable.value =
                    resource.data?.offerConfigurationData ?: OfferConfigurationData()

                // This runs before the analytics params are built from the same prize list. Any
                // null in the chain skips it.
                resource.data?.offerConfigurationData?.prizeList?.appendIndexForAnalytics()

                if (trackAnalytics) {
                    // The section name is the current analytics section plus " :: premio"; for
                    // example, "Search" becomes "Search :: premio".
                    val fullScreenName = "${AnalyticsSectionStack.currentAnalyticsSection} :: premio"
                    val params = getProductAnalyticsParams(
                        resource.data?.offerConfigurationData?.prizeList,
                        "view_item_list",
                        fullScreenName
                    )?.also {
                        // Currency is added only when params were built.
                        it.putString(
                            "currency",
                            CommonUtils.getCurrencyForCountry(viewModel.consultoraUtils.countryIso.toString())
                        )
                    }
                    // When no params could be built, an empty Bundle is sent, so the event is
                    // still tracked.
                    viewModel.analyticsWrapper.trackAnalyticsEvent(
                        eventName = "view_item_list",
                        contentType = "",
                        section = fullScreenName,
                        selectedContent = "",
                        params = params ?: Bundle()
                    )
                }
            }

            // LOADING only shows the loader and leaves the published content unchanged.
            resource.status == Status.LOADING -> {
                viewModel.showLoaderState.value = true
            }

            else -> {
                // Any other status hides the loader and is logged.
                viewModel.showLoaderState.value = false
                // The log entry is built from the whole resource.
                Logger.d(UpsellingProductsErrorLog(resource))
            }
        }
    }
}
