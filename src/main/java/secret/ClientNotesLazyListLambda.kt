/*
 * Builds the content of a lazy list of client notes: one composable row per entry when the notes
 * list has items, otherwise a single empty-state item. The selection state, edit-mode state and
 * selection handler are only handed on to the row content factory together with the notes list.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package secret

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.oblavan.clients.profile.view.elements.`ClientNotesTabKt$ClientNotesTab$4$1$invoke$$inlined$items$default$1`
import com.oblavan.clients.profile.view.elements.`ClientNotesTabKt$ClientNotesTab$4$1$invoke$$inlined$items$default$3`
import com.oblavan.clients.profile.view.elements.`ClientNotesTabKt$ClientNotesTab$4$1$invoke$$inlined$items$default$4`
import com.oblavan.clients.profile.view.elements.`ComposableSingletons$ClientNotesTabKt`

class ClientNotesLazyListLambda(
    val notes: SnapshotStateList<*>,
    val noteSelection: MutableState<*>,
    val editMode: MutableState<*>,
    val onNoteSelected: Function1<*, *>,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // The check runs on every invocation, so the branch follows the snapshot list's current
        // contents.
        if (notes.isNotEmpty()) {
            val contentTypeOf = `ClientNotesTabKt$ClientNotesTab$4$1$invoke$$inlined$items$default$1`.INSTANCE
            // The item count comes from notes.size at this moment. The key is null, so items are
            // keyed by position. The content type factory is built over the same notes list that
            // the rows read from.
            scope.items(
                notes.size,
                null,
                `ClientNotesTabKt$ClientNotesTab$4$1$invoke$$inlined$items$default$3`(contentTypeOf, notes),
                composableLambdaInstance(
                    -632812321,
                    true,
                    `ClientNotesTabKt$ClientNotesTab$4$1$invoke$$inlined$items$default$4`(
                        notes,
                        noteSelection,
                        editMode,
                        onNoteSelected,
                    ),
                ) as @Composable LazyItemScope.(Int) -> Unit,
            )
        } else {
            // Empty state shown when there are no notes
            scope.item(content = `ComposableSingletons$ClientNotesTabKt`.`lambda-1`)
        }
    }
}
