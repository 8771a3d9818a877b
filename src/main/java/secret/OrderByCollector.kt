/*
 * Collects sort-option responses, and on success rewrites the shared offerScreenData with the
 * received options and labels, then preselects an option on the view model. Emissions with any
 * other status are ignored, so loading or error leaves the screen data as it was.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.common.model.orderby.OrderByResponse
import com.oblavan.core.logger.Logger
import com.oblavan.core.utils.DataStatus
import com.oblavan.offers.viewmodels.OfferViewModel
import com.oblavan.offers.viewmodels.offerScreenData

import kotlinx.coroutines.flow.FlowCollector

class OrderByCollector(private val viewModel: OfferViewModel) :
    FlowCollector<Resource<OrderByResponse>> {

    override suspend fun emit(resource: Resource<OrderByResponse>) {
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                // A null body gives an empty list instead of null. The title is fixed text, while
                // the other labels are looked up by key in the string repository.
                offerScreenData = offerScreenData.copy(
                    dataStatus = DataStatus.Success,
                    orderByList = resource.data?.orderData ?: listOf(),
                    orderByTitle = viewModel.stringRepository.getStringResource("sortBy"),
                    filterTitle = viewModel.stringRepository.getStringResource("filterText"),
                    filterYourOffers = viewModel.stringRepository.getStringResource("filterYourOffers"),
                    clean = viewModel.stringRepository.getStringResource("clean"),
                    applyText = viewModel.stringRepository.getStringResource("applyText"),
                    title = "Ofertas"
                )
                // This runs after the copy, so it searches the new list. If no entry has code
                // "RECOMENDACION", the selection becomes null.
                viewModel.selectedOption.value =
                    offerScreenData.orderByList.firstOrNull { it.orderByCode == "RECOMENDACION" }
                Logger.d { resource.toString() }
            }
            else -> {}
        }
    }
}
