package biz.eltara.consultoras.yiro.ui.registry.politicexposedperson

import biz.eltara.consultoras.yiro.network.response.CatalogsResponse
import biz.eltara.consultoras.yiro.util.ERROR_NOT_RETRIEVED_CATALOG_LOCATION_ONE
import biz.eltara.consultoras.yiro.util.YiroException
import kotlinx.coroutines.flow.FlowCollector

class DepartmentsErrorHandler(private val viewModel: PoliticExposedViewModel) {
    suspend operator fun invoke(collector: FlowCollector<CatalogsResponse>, throwable: Throwable) {
        viewModel.logger.e("Error: fetchDepartments ${throwable.stackTraceToString()}")
        // Error -2015 goes only to the geo state, and nothing is emitted to the collector. The
        // loading flag DepartmentsLoadingHandler set on the main UI state is cleared.
        viewModel.mutableGeoLocationState.value = viewModel.mutableGeoLocationState.value.copy(
            exception = YiroException(code = ERROR_NOT_RETRIEVED_CATALOG_LOCATION_ONE, cause = throwable)
        )
        viewModel.mutableUiState.value = viewModel.mutableUiState.value.copy(isLoading = false)
    }
}
