/*
 * Forwards each combined DashboardState straight into the view model's mutableUiState, replacing
 * the whole value instead of merging fields.
 */
package biz.eltara.consultoras.yiro.ui.dashboard

import biz.eltara.consultoras.yiro.model.state.DashboardState
import kotlinx.coroutines.flow.FlowCollector

internal class DebtBoxesCollector(private val viewModel: DashboardViewModel) : FlowCollector<DashboardState> {
    override suspend fun emit(value: DashboardState) {
        viewModel.mutableUiState.value = value
    }
}
