package secret

import com.oblavan.clients.clients.domain.models.ClientModel
import com.oblavan.clients.editprofile.presentation.viewmodels.ClientEditProfileViewModel
import kotlinx.coroutines.CoroutineScope

// Runs the edit-client use case and hands every emitted result to the view model.
class EditClientProfileCollectJob(
    val viewModel: ClientEditProfileViewModel,
    val clientModel: ClientModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val flow = viewModel.editClientUseCase.invoke(clientModel)
        // collect suspends this job until the flow completes or the scope is cancelled. Every
        // emission reaches the view model's collector in order.
        flow.collect(EditClientResultCollector(viewModel))
    }
}
