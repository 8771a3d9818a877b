/*
 * Deletes one note of a client through the profile use case and collects the resulting flow with
 * ShowEditNoteFlow, which gets the onDeleted callback.
 */
package secret

import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.clients.clients.domain.models.AnnotationModel
import com.oblavan.clients.clients.domain.models.ClientModel
import com.oblavan.clients.profile.viewmodels.ClientProfileViewModel
import com.oblavan.core.utils.getValueOrEmpty
import kotlinx.coroutines.CoroutineScope

class DeleteNoteAction(
    private val viewModel: ClientProfileViewModel,
    private val clientModel: ClientModel,
    private val annotationModel: AnnotationModel,
    private val onDeleted: () -> Unit
) {
    /**
     * Suspends until the delete flow finishes being collected; the scope is only handed to the
     * collector.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        val clientId = with(CommonExtensions) { clientModel.clientID.getValueOrZero() }
        val noteId = annotationModel.anotacionID.getValueOrEmpty()
        viewModel.clientProfileUseCase.deleteNote(clientId, noteId)
            .collect(ShowEditNoteFlow(onDeleted, scope, 0))
    }
}
