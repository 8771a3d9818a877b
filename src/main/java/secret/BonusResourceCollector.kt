/*
 * Turns each emitted bonus resource into view-model updates: non-data statuses only toggle the
 * loader, while the data status updates the selected option and the type "T" option, sends a
 * one-time screen view, stores and renders the screen data, then stops the details trace. All of
 * this state lives on the view model, so the selection and the tracking flag carry over from one
 * emission to the next.
 */
package secret

import com.oblavan.bonus.viewmodels.BonusViewModel
import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.performance.appendAttributes
import com.oblavan.common.model.bonuses.BonusResponse
import com.oblavan.core.utils.DataStatus
import kotlinx.coroutines.flow.FlowCollector

class BonusResourceCollector(
    private val viewModel: BonusViewModel
) : FlowCollector<Resource<BonusResponse>> {
    override suspend fun emit(resource: Resource<BonusResponse>) {
        // Dispatches on the status ordinal: 1 carries the bonus data, 3 shows the loader, 0 and 2 hide it
        when (resource.status.ordinal) {
            1 -> {
                viewModel.displayLoader(false)
                // If the response or its inner list is null, the loader is still hidden but
                // nothing is rendered and the trace is not stopped.
                resource.data?.data?.let { data ->
                    if (data.isEmpty() || viewModel.selectedOption.value.contestCodes != null) {
                        data.firstOrNull { it.contestCodes == viewModel.selectedOption.value.contestCodes }?.let {
                            viewModel.selectedOption.value = it
                        }
                    } else {
                        viewModel.selectedOption.value = data[0]
                    }

                    // Only the first matching item is stored; with no match, the previous
                    // clubBrillanteOption stays.
                    data.firstOrNull { it.contestType == "T" }?.let {
                        viewModel.clubBrillanteOption.value = it
                    }
                    if (!viewModel.bonusScreenData.isBonusScreenTrackSent) {
                        viewModel.analyticsWrapper.trackScreenView("BonusesScreen")
                        viewModel.bonusScreenData = viewModel.bonusScreenData.copy(isBonusScreenTrackSent = true)
                    }
                    // This copy starts from the value updated just above, so the tracking flag set
                    // there is not lost.
                    viewModel.bonusScreenData = viewModel.bonusScreenData.copy(
                        status = DataStatus.Success,
                        bonuses = data,
                        campaign = viewModel.consultoraUtils.campaign
                    )
                    // Rendering runs before the trace is annotated and stopped, so the render call
                    // falls inside the traced span.
                    viewModel.renderBonusScreen(viewModel.bonusScreenData)
                    viewModel.bonusesDetailsTrace.appendAttributes(
                        viewModel.consultoraUtils,
                        viewModel.deviceDetailsUseCase
                    )
                    viewModel.bonusesDetailsTrace.stop()
                }
            }

            0, 2 -> {
                viewModel.displayLoader(false)
            }

            3 -> {
                viewModel.displayLoader(true)
            }
            else -> {}
        }
    }
}
