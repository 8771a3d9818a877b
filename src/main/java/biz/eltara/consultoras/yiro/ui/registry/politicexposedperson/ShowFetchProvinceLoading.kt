package biz.eltara.consultoras.yiro.ui.registry.politicexposedperson

/**
 * This only sets isLoading; the province fetch clears it, failed or not.
 */
internal fun PoliticExposedViewModel.showFetchProvinceLoading() {
    this.mutableUiState.value = this.mutableUiState.value.copy(isLoading = true)
}
