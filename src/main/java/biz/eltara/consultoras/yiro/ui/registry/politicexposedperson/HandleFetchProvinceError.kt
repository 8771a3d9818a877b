package biz.eltara.consultoras.yiro.ui.registry.politicexposedperson

import biz.eltara.consultoras.yiro.util.ERROR_NOT_RETRIEVED_CATALOG_LOCATION_TWO
import biz.eltara.consultoras.yiro.util.YiroException

internal fun PoliticExposedViewModel.handleFetchProvinceError(e: Throwable) {
    logger.e("Error: fetchProvince ${e.stackTraceToString()}")
    // The failure is stored on the geolocation state with code -2016; the province list is left
    // unchanged. The loading flag that showFetchProvinceLoading set is cleared.
    mutableUiState.value = mutableUiState.value.copy(isLoading = false)
    mutableGeoLocationState.value = this.mutableGeoLocationState.value.copy(
        exception = YiroException(ERROR_NOT_RETRIEVED_CATALOG_LOCATION_TWO, cause = e)
    )
}
