/*
 * Sets isLoading on the main UI state and keeps every other field; DepartmentsCollector or
 * DepartmentsErrorHandler turns it off again.
 */
package biz.eltara.consultoras.yiro.ui.registry.politicexposedperson

import biz.eltara.consultoras.yiro.network.response.CatalogsResponse
import kotlinx.coroutines.flow.FlowCollector

class DepartmentsLoadingHandler(private val viewModel: PoliticExposedViewModel) {
    suspend operator fun invoke(collector: FlowCollector<CatalogsResponse>) {
        viewModel.mutableUiState.value = viewModel.mutableUiState.value.copy(isLoading = true)
    }
}
