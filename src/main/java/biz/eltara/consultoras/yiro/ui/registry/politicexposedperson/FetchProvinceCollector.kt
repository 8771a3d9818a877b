/*
 * Stores a fetched province catalog in the view model's geolocation state and clears the loading
 * flag set by showFetchProvinceLoading.
 */
package biz.eltara.consultoras.yiro.ui.registry.politicexposedperson

import biz.eltara.consultoras.yiro.network.response.CatalogsResponse
import kotlinx.coroutines.flow.FlowCollector

class FetchProvinceCollector(
    private val viewModel: PoliticExposedViewModel
) : FlowCollector<CatalogsResponse> {
    override suspend fun emit(response: CatalogsResponse) {
        // Only provinceCatalog changes; other geolocation fields, such as a stored exception,
        // carry over from the current state.
        viewModel.mutableGeoLocationState.value =
            viewModel.uiGeoLocationState.value.copy(provinceCatalog = response.data)
        viewModel.mutableUiState.value = viewModel.mutableUiState.value.copy(isLoading = false)
    }
}
