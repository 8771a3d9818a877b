/*
 * Turns each result of the remote logout flow into action: Loading is ignored, and both Error and
 * Success end in a local logout.
 */
package biz.eltara.consultoras.yiro.ui

import biz.eltara.consultoras.yiro.util.logErrorStackTrace
import biz.eltara.consultoras.yiro.model.Result
import kotlinx.coroutines.flow.FlowCollector

class LogoutResultCollector(
    private val viewModel: MainGraphViewModel
) : FlowCollector<Result<Unit>> {

    override suspend fun emit(value: Result<Unit>) {
        if (value is Result.Loading) {
            // Nothing to do
        } else if (value is Result.Error) {
            // The error is logged first, yet a failed remote call still falls through to local
            // logout.
            value.logErrorStackTrace(viewModel.logger)
            viewModel.logoutUseCase.logout()
        } else if (value is Result.Success) {
            viewModel.logoutUseCase.logout()
        }
    }

}
