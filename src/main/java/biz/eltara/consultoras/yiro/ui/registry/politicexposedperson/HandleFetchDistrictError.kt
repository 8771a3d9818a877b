package biz.eltara.consultoras.yiro.ui.registry.politicexposedperson

import biz.eltara.consultoras.yiro.util.ERROR_NOT_RETRIEVED_CATALOG_LOCATION_THREE
import biz.eltara.consultoras.yiro.util.YiroException

internal fun PoliticExposedViewModel.handleFetchDistrictError(e: Throwable) {
    logger.e("Error: fetchDistrict ${e.stackTraceToString()}")
    // The failure is stored on the geolocation state with code -2017; the district list is left
    // unchanged. The loading flag that showFetchDistrictLoading set is cleared.
    mutableUiState.value = mutableUiState.value.copy(isLoading = false)
    mutableGeoLocationState.value = this.mutableGeoLocationState.value.copy(
        exception = YiroException(ERROR_NOT_RETRIEVED_CATALOG_LOCATION_THREE, cause = e)
    )
}
