/*
 * Copies each emitted card status, null included, into the first constructor field of the view
 * model's menu state, keeping the other fields.
 */
package biz.eltara.consultoras.yiro.ui

import kotlinx.coroutines.flow.FlowCollector

class PhysicalCardStatusCollector(
    private val viewModel: MainGraphViewModel
) : FlowCollector<String?> {

    override suspend fun emit(value: String?) {
        viewModel.mutableMenuState.value =
            viewModel.mutableMenuState.value.copy(value)
    }

}
