/*
 * Turns on the view model's loading state, then collects the add-clients use case's flow for the
 * given clients through a ClientsResourceCollector carrying both flags.
 */
package secret

import com.oblavan.clients.clients.presentation.viewmodel.ClientsViewModel

class AddClientsFlowCollector(
    private val viewModel: ClientsViewModel,
    private val clients: List<Any?>,
    private val withLoading: Boolean,
    private val withToast: Boolean
) {
    suspend operator fun invoke() {
        viewModel.emitLoading(true)
        val flow = viewModel.addClientsUseCase.invoke(clients)
        flow.collect(ClientsResourceCollector(viewModel, withLoading, withToast))
    }
}
