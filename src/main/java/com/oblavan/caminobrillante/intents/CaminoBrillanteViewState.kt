package com.oblavan.caminobrillante.intents

import com.oblavan.core.base.ViewState

/**
 * The Camino Brillante screen state: a single wrapped view state, replaced through copy by the
 * view model's reducers.
 */
data class CaminoBrillanteViewState(var brillanteViewState: CaminoBrillanteViewStates) : ViewState
