package biz.eltara.consultoras.yiro.ui.registry.politicexposedperson

/**
 * This only sets isLoading; the district fetch clears it, failed or not.
 */
internal fun PoliticExposedViewModel.showFetchDistrictLoading() {
    this.mutableUiState.value = this.mutableUiState.value.copy(isLoading = true)
}
