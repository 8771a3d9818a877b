/*
 * Builds an edit request from a client and one of its annotations, sends it through the view
 * model's clientProfileUseCase, and hands the resulting flow to a ClientNoteCollector. The client
 * ID and annotation ID go to editNote as their own arguments and again inside the request body, so
 * both copies come from the same objects. invoke suspends in collect until the flow finishes, and
 * the collector holds onDone and the scope.
 */
package secret

import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.clients.clients.data.remote.models.clientprofile.AddNoteRequest
import com.oblavan.clients.clients.domain.models.AnnotationModel
import com.oblavan.clients.clients.domain.models.ClientModel
import com.oblavan.clients.profile.viewmodels.ClientProfileViewModel
import com.oblavan.core.utils.getValueOrEmpty
import kotlinx.coroutines.CoroutineScope

/**
 * Saves the edited note of a client and collects the result with the given callback.
 */
class `EditClientNoteLambda`(
    val `$viewModel`: com.oblavan.clients.profile.viewmodels.ClientProfileViewModel,
    val `$client`: com.oblavan.clients.clients.domain.models.ClientModel,
    val `$annotation`: com.oblavan.clients.clients.domain.models.AnnotationModel,
    val `$onDone`: kotlin.jvm.functions.Function0<kotlin.Unit>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val clientProfileUseCase = `$viewModel`.clientProfileUseCase
        val clientId = CommonExtensions.getValueOrZero(`$client`.clientID)
        val annotationId = `$annotation`.anotacionID.getValueOrEmpty()
        // Arguments are positional, so their order must match the AddNoteRequest constructor; the
        // third is a literal 0 rather than a value from the client or annotation.
        val request = AddNoteRequest(
            `$annotation`.anotacionID.getValueOrEmpty(),
            CommonExtensions.getValueOrZero(`$client`.clientID),
            0,
            `$annotation`.descripcion.getValueOrEmpty(),
            CommonExtensions.getValueOrZero(`$client`.state),
            `$annotation`.fecha.getValueOrEmpty(),
            CommonExtensions.getValueOrZero(`$client`.synchronized),
        )
        val call = clientProfileUseCase.editNote(clientId, annotationId, request)
        // The collector receives the callback, the caller's scope and a literal 1, and it, not
        // this lambda, decides when onDone runs.
        val collector = ClientNoteCollector(
            `$onDone`,
            scope,
            1,
        )
        call.collect(collector)
    }
}
