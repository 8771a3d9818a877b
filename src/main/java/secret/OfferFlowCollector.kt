/*
 * Collects values from several flows into the offers screen state, with an integer selector fixed
 * at construction choosing how each value is read and applied. Most branches copy the shared
 * top-level screenDataModel with new fields and then emit it through the view model, so the copy
 * must happen before the emit for the screen to get it. Selector 0 tracks analytics for an offer
 * event by index, 1 appends search results, 2 records related offers, 3 stores search categories
 * and calls getGanaEventsData, 4 builds the offer event list, 5 replaces the offer list, and any
 * other selector publishes paging data.
 */
package secret

import android.os.Bundle
import androidx.paging.PagingData
import com.oblavan.capabilities.performance.appendAttributes
import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.capabilities.util.CommonUtils
import com.oblavan.common.model.gana.Offer
import com.oblavan.common.model.gana.OfferEvent
import com.oblavan.common.model.gana.ThematicCampaignConfiguration
import com.oblavan.common.model.relatedoffer.RelatedOffersData
import com.oblavan.common.model.searchcategory.SearchCategoryResult
import com.oblavan.common.usecase.analytics.getProductAnalyticsParams
import com.oblavan.core.utils.DataStatus
import com.oblavan.core.utils.getValueOrEmpty
import com.oblavan.offers.models.data.GanaEventsConfigDataResult
import com.oblavan.offers.viewmodels.OfferViewModel
import com.oblavan.offers.viewmodels.screenDataModel
import kotlinx.coroutines.flow.FlowCollector
import com.oblavan.capabilities.presentation.model.product.Product as ProductModel

class OfferFlowCollector(
    private val viewModel: OfferViewModel,
    private val selector: Int
) : FlowCollector<Any?> {

    /**
     * Shared by selectors 1 and 5: selector 1 appends the list to searchedResultsFlow, while any
     * other selector replaces offerList with it and emits. A null list is ignored in both cases,
     * and an empty list is ignored when replacing.
     */
    private fun updateOfferEvents(offerEvents: List<Any?>?) {
        when (this.selector) {
            1 -> {
                if (offerEvents != null) {
                    viewModel.searchedResultsFlow.value =
                        viewModel.searchedResultsFlow.value + offerEvents as List<ProductModel>
                }
            }

            else -> {
                val snapshot = offerEvents as List<OfferEvent?>?
                if(snapshot != null){
                    // An empty list leaves the current offer list and the screen untouched rather
                    // than clearing them.
                    if (snapshot.isNotEmpty()) {
                        screenDataModel = screenDataModel.copy(offerList = snapshot)
                        viewModel.emitScreenState(screenDataModel)
                    }
                }

            }
        }
    }

    override suspend fun emit(value: Any?) {

        when (this.selector) {
            0 -> {
                // The value is an index into offerEventList, the list selector 4 fills, so it is
                // checked against that list's size before use.
                val i = (value as Number).toInt()
                val current = screenDataModel.offerEventList
                val offerEventList = screenDataModel.offerEventList
                val offerEvents = offerEventList
                // Negative indexes and indexes at or beyond the list size are skipped.
                if (i < offerEvents.size && i >= 0) {
                    val offerEvent = current[i] as OfferEvent
                    val productList = offerEvent.productList
                    // The isOfferAnalyticTracked flag skips events already marked as tracked.
                    // updateEventTrackedState(i) returns the model whose products and section feed
                    // the analytics call.
                    if ((productList != null ) && productList.isNotEmpty() && !offerEvent.isOfferAnalyticTracked) {
                        val offerEventModel = viewModel.updateEventTrackedState(i)
                        var section = viewModel.getSectionFromEvent(offerEventModel)
                        var bundle = getProductAnalyticsParams(
                            offerEventModel.productList,
                            "view_item_list",
                            section
                        )


                        // The bundle may be null. Currency is added only when the bundle exists,
                        // using an empty country code when countryIso is null, and a null bundle
                        // is sent as an empty Bundle.
                        if (bundle != null) {
                            bundle.putString(
                                "currency",
                                CommonUtils.getCurrencyForCountry(viewModel.consultoraUtils.countryIso ?: "")
                            )
                        }
                        viewModel.analyticsWrapper.trackAnalyticsEvent(
                            "view_item_list",
                            "",
                            section,
                            "",
                            bundle ?: Bundle())

                    }
                }
                return
            }
            1 -> updateOfferEvents(value as List<Any?>?)
            2 -> {
                val data = (value as RelatedOffersData?)
                // Only a successful result with a non-null product list is used. Null data, other
                // statuses and missing products leave both state and analytics unchanged.
                if (data?.status == DataStatus.Success) {
                    val products = data.successResponseModel.products

                    if (products != null) {
                        // Reports the related products together with the reminded product's
                        // description, or an empty string, and its stock value passed through
                        // getValueOrFalse.
                        viewModel.pendingOrderAnalytics.trackPendingOrderViewList(
                            products,
                            (screenDataModel.productToBeReminded?.descripcion
                                ?: ""),
                            with(CommonExtensions) {
                                screenDataModel.productToBeReminded?.stock.getValueOrFalse()
                            }
                        )
                        // The shared model is updated before emitViewState is called, so any read
                        // of it during that call sees the related offers.
                        screenDataModel =
                            screenDataModel.copy(
                                relatedOffersShown = true,
                                relatedOffers = products
                            )
                        viewModel.emitViewState(OfferLoadedStateReducer2)
                    }


                }
            }

            3 -> {
                val result = (value as SearchCategoryResult)
                val status = result.status
                if (status == DataStatus.Success) {
                    val successResponseModel = result.successResponseModel
                    screenDataModel = screenDataModel.copy(
                        screenState = DataStatus.Success,
                        categoryDataItem = successResponseModel.data ?: emptyList()
                    )
                    // getGanaEventsData is called only after categories succeed, so a failed
                    // category load stops the chain here.
                    viewModel.getGanaEventsData()
                }
            }


            4 -> {
                val result = (value as GanaEventsConfigDataResult)
                val status = result.status
                if (status == DataStatus.Success) {
                    // Thematic campaigns are added first and plain offers after them. With 2
                    // campaigns and 3 offers the list holds 5 events, indexes 0-1 thematic and 2-4
                    // offers, and these are the indexes selector 0 looks up.
                    val arrayList = mutableListOf<OfferEvent>()
                    val successResponseModel = result.successResponseModel
                    val ganaEventsData = successResponseModel.data
                    val ganaEventsConfiguration =
                        ganaEventsData.thematicCampaignConfiguration
                    for (offer in ganaEventsConfiguration) {
                        val thematicCampaignConfiguration = offer as ThematicCampaignConfiguration
                        var listType = thematicCampaignConfiguration.code
                        var thematicTitle = thematicCampaignConfiguration.name
                        var bannerImg = thematicCampaignConfiguration.mobileBannerImg.getValueOrEmpty()
                        var quantityTitle = thematicCampaignConfiguration.quantity.toString()
                        // Thematic events keep the campaign code as offerType and the whole
                        // configuration as thematicEventItem. The quantity is shown in its string
                        // form.
                        var item = OfferEvent(
                            offerType = listType,
                            thematicEventItem = thematicCampaignConfiguration,
                            quantityTitle = quantityTitle,
                            thematicTitle = thematicTitle,
                            bannerImage = bannerImg,
                        )
                        arrayList.add(item)
                    }
                    val ganaOfferConfig =
                        result.successResponseModel.data.offerConfiguration
                    for (config in ganaOfferConfig) {
                        val offerItem = config as Offer
                        val listType = offerItem.typeOffer
                        val offerTitle = offerItem.title
                        val bannerImg = offerItem.offerBanner.getValueOrEmpty()
                        val quantityTitle = offerItem.quantity.toString()

                        // Offer events set both offerType and typeOffer to the offer's type, and
                        // reuse thematicTitle for the offer title.
                        var item = OfferEvent(
                            offerType = listType,
                            offerItem = offerItem,
                            typeOffer = listType,
                            quantityTitle = quantityTitle,
                            thematicTitle = offerTitle,
                            bannerImage = bannerImg,
                        )

                        arrayList.add(item)
                    }

                    // array keeps the raw offer configuration alongside the built event list.
                    screenDataModel = screenDataModel.copy(
                        screenState = DataStatus.Success,
                        array = result.successResponseModel.data.offerConfiguration,
                        offerEventList = arrayList,
                    )

                    // Attributes are appended to the trace before it is stopped, and both happen
                    // only after the state is emitted on success.
                    viewModel.triggerScreenViewEvent()
                    viewModel.emitScreenState(screenDataModel)
                    viewModel.ganaDetailsTrace.appendAttributes(
                        viewModel.consultoraUtils,
                        viewModel.deviceDetailsUseCase
                    )
                    viewModel.ganaDetailsTrace.stop()
                }
                // On error the screen still gets screenState Success, with empty offer lists.
                // Statuses other than Success and Error change nothing.
                if (status == DataStatus.Error) {
                    screenDataModel = screenDataModel.copy(
                        screenState = DataStatus.Success,
                        array = emptyList<Offer>(),
                        offerEventList = ArrayList()
                    )
                    viewModel.emitScreenState(screenDataModel)
                }
            }

            5 -> updateOfferEvents(value as List<Any?>?)
            else -> {
                // Resets searchResultPaging to empty and emits that state before handing the new
                // paging data to searchPagingDataFlow.
                val pagingData = value as PagingData<ProductModel>
                screenDataModel =
                    screenDataModel.copy(
                    screenState = DataStatus.Success,
                    searchResultPaging = emptyList()
                )
                viewModel.emitScreenState(screenDataModel)
                viewModel.searchPagingDataFlow.value = pagingData
            }
        }
    }
}
