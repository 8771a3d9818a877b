/*
 * Replaces the view model's whole UI state with each state it receives, so the latest emission
 * wins and nothing is merged.
 */
package biz.eltara.consultoras.yiro.ui.registry.politicexposedperson

import biz.eltara.consultoras.yiro.model.state.PoliticExposedState
import kotlinx.coroutines.flow.FlowCollector

class StateCollector(private val viewModel: PoliticExposedViewModel) : FlowCollector<PoliticExposedState> {
    override suspend fun emit(newState: PoliticExposedState) {
        viewModel.mutableUiState.value = newState
    }
}
