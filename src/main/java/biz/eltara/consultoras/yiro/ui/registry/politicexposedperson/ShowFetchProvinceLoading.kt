package biz.eltara.consultoras.yiro.ui.registry.politicexposedperson

/**
 * This only sets isLoading; a successful province fetch clears it.
 */
internal fun PoliticExposedViewModel.showFetchProvinceLoading() {
    this.mutableUiState.value = this.mutableUiState.value.copy(isLoading = true)
}
