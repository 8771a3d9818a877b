/*
 * Stores each received department list in the geo-location state, replacing the old list, then
 * clears the main loading flag, so the list is already set once loading reads false.
 */
package biz.eltara.consultoras.yiro.ui.registry.politicexposedperson

import biz.eltara.consultoras.yiro.network.response.CatalogsResponse
import kotlinx.coroutines.flow.FlowCollector

class DepartmentsCollector(private val viewModel: PoliticExposedViewModel) : FlowCollector<CatalogsResponse> {
    override suspend fun emit(departments: CatalogsResponse) {
        viewModel.mutableGeoLocationState.value = viewModel.uiGeoLocationState.value.copy(
            departmentCatalog = departments.data
        )
        viewModel.mutableUiState.value = viewModel.mutableUiState.value.copy(isLoading = false)
    }
}
