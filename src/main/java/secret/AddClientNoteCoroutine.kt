package secret

import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.capabilities.util.CommonUtils
import com.oblavan.clients.clients.data.remote.models.clientprofile.AddNoteRequest
import com.oblavan.clients.clients.domain.models.ClientModel
import com.oblavan.clients.profile.model.AddNoteResult
import com.oblavan.clients.profile.viewmodels.ClientProfileViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Sends a new note for the client and passes every result the use case emits to callback. It
 * suspends until that flow completes.
 */
internal suspend fun CoroutineScope.addClientNote(
    viewModel: ClientProfileViewModel,
    client: ClientModel,
    note: String,
    callback: (AddNoteResult) -> Unit
) {
    // The CommonExtensions scope brings getValueOrZero into reach for the client fields below.
    with(CommonExtensions) {
        viewModel.clientProfileUseCase.addNote(
            client.clientID.getValueOrZero(),
            AddNoteRequest(
                0,
                client.clientID.getValueOrZero(),
                0,
                note,
                client.state.getValueOrZero(),
                CommonUtils.getCurrentTimeStamp(),
                client.synchronized.getValueOrZero()
            )
        ).collect { callback(it) }
    }
}
