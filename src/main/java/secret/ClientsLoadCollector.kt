/*
 * Collects the flow from the view model's getClientsUseCase into a ClientsQueryCollector given the
 * search text.
 */
package secret

import com.oblavan.clients.clients.presentation.viewmodel.ClientsViewModel

class ClientsLoadCollector(
    private val viewModel: ClientsViewModel,
    private val searchText: String,
) {
    suspend fun collect() {
        viewModel.getClientsUseCase().collect(
            ClientsQueryCollector(viewModel, searchText)
        )
    }
}
