/*
 * Collects indicator results for one campaign and folds a successful payload into the view model's
 * screenDataModel, then pushes the result through emitScreenState. Each update replaces
 * screenDataModel with a copy of the current one, so later copies build on earlier ones and the
 * steps must run in this order within one emission. Comparing campaignId with the campaign from
 * consultoraUtils decides whether metrics land in the current or the future slot. isMagazine only
 * selects the analytics screen name.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.network.rest.helpers.Resource.Status
import com.oblavan.capabilities.performance.appendAttributes
import com.oblavan.category.models.CampaignMetrics
import com.oblavan.category.models.CatalogIndicatorResponse
import com.oblavan.category.viewmodels.CatalogViewModel
import com.oblavan.core.logger.Logger
import com.oblavan.core.utils.getValueOrEmpty

import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles indicator results for one campaign. SUCCESS, ERROR and EXCEPTION finish the catalog trace
 * and clear loading; LOADING only logs.
 */
class CatalogIndicatorCollector(
    val catalogViewModel: CatalogViewModel,
    val campaignId: String,
    val isMagazine: Boolean,
) : FlowCollector<Resource<CatalogIndicatorResponse?>> {
    override suspend fun emit(resource: Resource<CatalogIndicatorResponse?>) {
        when (resource.status) {
            Status.LOADING -> Logger.d { "Loading indicator data" }

            Status.SUCCESS -> {
                // Attributes are attached before the trace is stopped. The ERROR and EXCEPTION
                // branches repeat the same three steps.
                catalogViewModel.catalogTrace.appendAttributes(catalogViewModel.consultoraUtils,catalogViewModel.deviceDetailsUseCase)
                catalogViewModel.catalogTrace.stop()
                catalogViewModel.updateLoading(false)
                // Only a payload with a non-empty suggestedMessages list changes the screen. A
                // success with null data or no messages just clears loading and emits no new
                // state.
                if (resource.data?.data != null && !resource.data?.data?.suggestedMessages.isNullOrEmpty()) {
                    val data = resource.data?.data
                    val campaignMetrics =
                        CampaignMetrics().apply {
                            catalogMessageList = data?.suggestedMessages ?: emptyList()
                            // Calling toString() on a null count gives the text "null", not an
                            // empty string as with the getValueOrEmpty() fields.
                            visitCount = data?.visitsCount.toString()
                            receivedCount = data?.receivedCount.toString()
                            acceptedCount = data?.acceptedCount.toString()
                            orders = data?.orders.toString()
                            catalogUrl = data?.catalogUrl.getValueOrEmpty()
                            whatsappCommerceBannerImg = data?.toImageUrl.getValueOrEmpty()
                            // The chat URL is filled from catalogUrl, so it holds the same value
                            // as catalogUrl.
                            whatsappBusinessChatUrl = data?.catalogUrl.getValueOrEmpty()
                            videoUrl = data?.videoUrl.getValueOrEmpty()
                            // Delivery counts as activated only when type is exactly "EA". A null
                            // type becomes empty and fails the check.
                            isDeliveryActivated = data?.type.getValueOrEmpty() == "EA"
                        }

                    // These shared fields are written whatever campaign the response belongs to,
                    // so they reflect the latest successful response.
                    catalogViewModel.screenDataModel = catalogViewModel.screenDataModel.copy(
                        isGardenActivated = data?.type.getValueOrEmpty() == "EA",
                        catalogUrl = data?.catalogUrl.getValueOrEmpty(),
                        visitCount = data?.visitsCount.toString(),
                        receivedCount = data?.receivedCount.toString(),
                        acceptedCount = data?.acceptedCount.toString(),
                        ordersCount = data?.orders.toString(),
                        suggestedMessages = data?.suggestedMessages ?: emptyList(),
                        toImageUrl = data?.toImageUrl.getValueOrEmpty(),
                        whatsAppUrl = data?.catalogUrl.getValueOrEmpty(),
                        videoUrl = data?.videoUrl.getValueOrEmpty(),
                    )

                    // The check compares string forms. For example, if getCampaign() returns 7 and
                    // campaignId is "7", the metrics go to campaignMetrics. If campaignId is "8",
                    // they go to futureCampaignMetrics.
                    if (campaignId == catalogViewModel.consultoraUtils.getCampaign().toString()) {
                        catalogViewModel.screenDataModel = catalogViewModel.screenDataModel.copy(
                            campaignMetrics = campaignMetrics,
                        )
                    } else {
                        catalogViewModel.screenDataModel = catalogViewModel.screenDataModel.copy(
                            futureCampaignMetrics = campaignMetrics,
                        )
                    }

                    // Both branches set isCatalogScreenCalled, so each view is tracked once.
                    if (!catalogViewModel.screenDataModel.isCatalogScreenCalled) {
                        // The two branches differ only in the screen name passed to
                        // trackScreenView.
                        if (isMagazine) {
                            val eventTag = "MagazineScreen"
                            catalogViewModel.analyticsWrapper.trackScreenView(eventTag)
                            catalogViewModel.screenDataModel = catalogViewModel.screenDataModel.copy(
                                isCatalogScreenCalled = true,
                            )
                        } else {
                            val eventTag = "DigitalCatalogScreen"
                            catalogViewModel.analyticsWrapper.trackScreenView(eventTag)
                            catalogViewModel.screenDataModel = catalogViewModel.screenDataModel.copy(
                                isCatalogScreenCalled = true,
                            )
                        }
                    }
                    // The state is emitted once, after every copy, so observers get the metrics,
                    // the shared fields and the tracking flag together.
                    catalogViewModel.emitScreenState(catalogViewModel.screenDataModel)
                }
            }

            // ERROR leaves screenDataModel untouched, so the data already shown stays on screen.
            Status.ERROR -> {
                catalogViewModel.catalogTrace.appendAttributes(catalogViewModel.consultoraUtils,catalogViewModel.deviceDetailsUseCase)
                catalogViewModel.catalogTrace.stop()
                catalogViewModel.updateLoading(false)
            }

            Status.EXCEPTION -> {
                Logger.d { "Catalog error" }
                catalogViewModel.catalogTrace.appendAttributes(catalogViewModel.consultoraUtils,catalogViewModel.deviceDetailsUseCase)
                catalogViewModel.catalogTrace.stop()
                catalogViewModel.updateLoading(false)
            }

            else -> Unit
        }
    }
}
