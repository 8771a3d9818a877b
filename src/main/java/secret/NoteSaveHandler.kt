/*
 * Sends a save request for a client note to the profile screen's intent handler, after raising the
 * saving flag. A new note becomes an AddNote intent that carries only the note text. An existing
 * note becomes an EditNote intent that carries the whole note. Each intent also gets a success
 * callback built from the saving flag and onDone.
 */
package secret

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.oblavan.capabilities.util.CommonExtensions.getValueOrEmpty
import com.oblavan.clients.clients.domain.models.AnnotationModel
import com.oblavan.clients.clients.domain.models.ClientModel
import com.oblavan.clients.profile.intents.ClientProfileIntent

class NoteSaveHandler(
    private val isSaving: MutableState<Boolean>,
    private val onSaved: (ClientProfileIntent) -> Unit,
    private val client: ClientModel,
    private val notes: SnapshotStateList<AnnotationModel>,
) {
    operator fun invoke(note: AnnotationModel, isNewNote: Boolean, onDone: () -> Unit) {
        // The flag is raised before the intent is dispatched, and nothing in this method lowers it
        // again.
        isSaving.value = true
        if (isNewNote) {
            onSaved(
                ClientProfileIntent.AddNote(
                    clientModel = client,
                    note = note.descripcion.getValueOrEmpty(),
                    onSuccessOperation = ActionLambda(21, isSaving, notes, onDone),
                ),
            )
        } else {
            onSaved(
                ClientProfileIntent.EditNote(
                    clientModel = client,
                    note = note,
                    onSuccessOperation = ClickHandler(isSaving, onDone, 9),
                ),
            )
        }
    }
}
