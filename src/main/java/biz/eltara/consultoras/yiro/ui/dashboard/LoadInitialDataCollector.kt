/*
 * Writes each emitted card information state straight into the view model's mutable card state,
 * replacing the previous value whole.
 */
package biz.eltara.consultoras.yiro.ui.dashboard

import biz.eltara.consultoras.yiro.model.state.CardInformationState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector
 */
internal class LoadInitialDataCollector(private val viewModel: DashboardViewModel) : FlowCollector<CardInformationState> {

    override suspend fun emit(value: CardInformationState) {
        viewModel.mutableUiCardState.value = value
    }
}
