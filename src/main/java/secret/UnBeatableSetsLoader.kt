/*
 * Requests unbeatable sets data for the campaign and program code from consultoraUtils, using
 * empty strings when either is null, and passes each emitted result to an
 * UnBeatableSetsResultCollector.
 */
package secret

import com.oblavan.home.viewmodels.HomeViewModel

class UnBeatableSetsLoader(
    private val viewModel: HomeViewModel,
) {
    suspend fun load() {
        viewModel.refreshDataUseCase
            .getUnBeatableSetsData(
                viewModel.consultoraUtils.campaign?.toString() ?: "",
                viewModel.consultoraUtils.programCode ?: ""
            ).collect(
                UnBeatableSetsResultCollector(viewModel, 7)
            )
    }
}
