package biz.eltara.consultoras.yiro.ui.registry.politicexposedperson

/**
 * This only sets isLoading; a successful district fetch clears it.
 */
internal fun PoliticExposedViewModel.showFetchDistrictLoading() {
    this.mutableUiState.value = this.mutableUiState.value.copy(isLoading = true)
}
