/*
 * Mirrors each emitted festival-config resource into mutable state held by the search landing view
 * model. The collector keeps no state of its own, and statuses other than the two handled ones
 * change nothing.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.common.model.festival.config.GetFestivalConfigResponse
import com.oblavan.core.utils.getValueOrEmpty
import com.oblavan.home.search.viewModels.SearchLandingViewModel
import kotlinx.coroutines.flow.FlowCollector

class FestivalConfigCollector(
    private val viewModel: SearchLandingViewModel
) : FlowCollector<Resource<GetFestivalConfigResponse>> {
    override suspend fun emit(value: Resource<GetFestivalConfigResponse>) {
        // Status ordinal 1 delivers the festival config, ordinal 2 only ends loading.
        when (value.status.ordinal) {
            1 -> {
                // The loader flag is cleared before the text fields are written.
                viewModel.showLoaderState.value = false
                // Any null link in value.data?.data passes null to getValueOrEmpty, and each of
                // the three fields is written independently of the others.
                viewModel.festivalTitleMutable.value =
                    getValueOrEmpty(value.data?.data?.title)
                viewModel.festivalLargeDescriptionMutable.value =
                    getValueOrEmpty(value.data?.data?.longDescription)
                viewModel.festivalShortDescriptionMutable.value =
                    getValueOrEmpty(value.data?.data?.shortDescription)
            }

            2 -> {
                viewModel.showLoaderState.value = false
            }

            else -> {
            }
        }
    }
}
