/*
 * Wraps four different actions behind one no-argument function object, chosen by the arity value
 * that each constructor fixes. The four fields are untyped slots whose meaning depends on that
 * value, and invoke casts them back to the types its branch expects. The secondary constructors
 * fix arities 1 and 2 and place their arguments in the matching slots. Arity 0 and the default
 * branch can only be reached through the general constructor, where the caller passes the arity
 * and must fill the slots in the order the branch reads them.
 */
package secret

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerIcon
import com.oblavan.clients.clients.data.remote.models.AnnotationResponseModel
import com.oblavan.clients.clients.domain.converters.toDomainModel
import com.oblavan.clients.clients.domain.converters.toResponseModel
import com.oblavan.clients.clients.domain.models.AnnotationModel

/**
 * No-argument callback whose work is picked by [arity]:
 * 0 builds a ModalBottomSheetState, 1 updates a pointer icon holder,
 * 2 closes the annotation edit dialog, anything else saves the edited annotation.
 */
class AnnotationSheetLambda private constructor(
    private val arity: Int,
    private val clientViewModel: Any?,
    private val client: Any?,
    private val list: Any?,
    private val showDeleteSheet: Boolean,
) : () -> Any {

    /**
     * General entry point: the caller picks the arity, and the Boolean is stored in the
     * showDeleteSheet slot whatever it means for that branch.
     */
    constructor(
        clientViewModel: Any?,
        client: Any?,
        list: Function<*>,
        showDeleteSheet: Boolean,
        arity: Int,
    ) : this(arity, clientViewModel, client, list, showDeleteSheet)

    /**
     * Fixes arity 1, storing payload, icon, callback and overrideDescendants in the four slots in
     * that order.
     */
    constructor(
        payload: LayoutRxInputPayload,
        icon: PointerIcon,
        overrideDescendants: Boolean,
        onSetIcon: (PointerIcon?) -> Unit,
    ) : this(1, payload, icon, onSetIcon, overrideDescendants)

    /**
     * Fixes arity 2, with isEditing placed in the Boolean slot that the branch tests before
     * copying the description.
     */
    constructor(
        isEditing: Boolean,
        annotation: MutableState<AnnotationModel>,
        edited: AnnotationModel,
        dialogState: MutableState<Pair<Boolean, Boolean>>,
    ) : this(2, annotation, edited, dialogState, isEditing)

    /**
     * Casts are unchecked, so a slot holding an object of the wrong class fails with
     * ClassCastException only when its branch runs.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        when (arity) {
            0 -> {
                val mvc = clientViewModel as ModalBottomSheetValue
                val anim = client as AnimationSpec<Float>
                val gate = list as (ModalBottomSheetValue) -> Boolean
                val skipHalf = showDeleteSheet
                return ModalBottomSheetState(
                    mvc,
                    anim,
                    gate,
                    skipHalf,
                )
            }

            1 -> {
                val payload = clientViewModel as LayoutRxInputPayload
                val icon = client as PointerIcon
                val onSetIcon = list as (PointerIcon?) -> Unit

                // Only report the new icon while the holder is active and not paused.
                if (payload.iconRef != icon
                    && payload.isReady
                    && !payload.isDormant
                ) {
                    onSetIcon(icon)
                }
                // The icon, flag and callback are stored even when the callback was skipped, so
                // the next call compares against this icon; a repeated call with the same icon
                // does not report it again.
                payload.iconRef = icon
                payload.overrideDescendants = showDeleteSheet
                payload.actionEmit = onSetIcon
                return Unit
            }

            2 -> {
                val annotation = clientViewModel as MutableState<AnnotationModel>
                val edited = client as AnnotationModel
                val visibility = list as MutableState<Pair<Boolean, Boolean>>

                // When the Boolean slot is false, the edited text is written onto the annotation
                // currently held in state; when it is true, the held annotation is left as it is.
                if (!showDeleteSheet) {
                    annotation.value.descripcion = edited.descripcion
                }
                // Both flags are reset on every call, whether or not the description was copied.
                visibility.value = Pair(false, false)
                return Unit
            }

            else -> {
                val annotation = clientViewModel as MutableState<AnnotationModel>
                val description = client as MutableState<String>
                val onSave = list as (AnnotationModel, Boolean) -> Unit

                // The text from the description state replaces descripcion through copy on the
                // response model, which is then converted back to a domain model and passed to
                // onSave together with the Boolean slot.
                val model: AnnotationResponseModel = annotation.value.toResponseModel()
                    .copy(descripcion = description.value)
                onSave(model.toDomainModel(), showDeleteSheet)
                return Unit
            }
        }
    }
}
