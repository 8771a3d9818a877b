package secret

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics

import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.reusableComponents.button.AppButton
import com.oblavan.capabilities.presentation.reusableComponents.textfields.CatalogTextField
import com.oblavan.capabilities.presentation.theme.couple_internal_spacing
import com.oblavan.capabilities.presentation.theme.couple_internal_spacing_2
import com.oblavan.capabilities.presentation.theme.half_internal_spacing_2
import com.oblavan.capabilities.presentation.theme.monuple_internal_spacing_2
import com.oblavan.capabilities.presentation.theme.montserratH6
import com.oblavan.capabilities.presentation.theme.outline_disabled
import com.oblavan.capabilities.presentation.theme.quinvigintuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.strokeWidthMedium
import com.oblavan.capabilities.presentation.theme.strokeWidthSmall
import com.oblavan.capabilities.presentation.theme.text_black
import com.oblavan.capabilities.presentation.theme.triple_internal_spacing
import com.oblavan.capabilities.presentation.theme.zero_internal_spacing
import com.oblavan.capabilities.presentation.theme.zero_horizontal_spacing

/**
 * Draws a bottom-sheet body for adding or editing a note. It has a title row with a close icon, a
 * fixed-height text field with an edit toggle shown only in edit mode, and a save button. The
 * field reads and writes noteTextState, and its enabled state is a local flag. The save button
 * reads draftState when it is clicked, and this composable never writes draftState. onSave gets
 * that text plus true when an existing note is being edited and false when one is being added.
 */
@Composable
internal fun ColumnScope.NotesBottomSheetContent(
    addMode: Boolean,
    draftState: MutableState<String>,
    onSave: (String, Boolean) -> Unit,
    onDismiss: () -> Unit,
    noteTextState: MutableState<String>,
    focusManager: FocusManager
) {
    // Seeded from addMode only once, since remember has no keys, so a later change to addMode does
    // not reset it. In add mode the field starts editable; in edit mode it starts read-only until
    // the pencil is tapped.
    val editable = remember { mutableStateOf(addMode) }
    
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = couple_internal_spacing,
                    top = couple_internal_spacing_2,
                    end = couple_internal_spacing,
                    bottom = couple_internal_spacing
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Title and button labels are chosen by the same addMode test, so they always match.
            Text(
                text = if (addMode) "Añadir nota" else "Editar nota",
                modifier = Modifier.semantics(properties = ClientProfileNoteTitleSemantics),
                style = montserratH6.copy(color = text_black)
            )
            Icon(
                modifier = Modifier
                    .size(triple_internal_spacing)
                    .clickable(onClick = onDismiss),
                painter = painterResource(R.drawable.close),
                contentDescription = "Close"
            )
        }

        Spacer(modifier = Modifier.height(strokeWidthMedium))

        // The field and the pencil overlay share this fixed height, so the pencil's BottomEnd
        // alignment puts it in the field's lower-right corner.
        Box(
            modifier = Modifier
                .height(quinvigintuple_internal_spacing)
                .fillMaxWidth()
                .padding(
                    horizontal = couple_internal_spacing,
                    vertical = zero_internal_spacing
                )
        ) {
            // enabled receives the MutableState itself, so toggling editable changes the field
            // without rebuilding this call.
            CatalogTextField(
                placeholderText = "",
                textValue = noteTextState,
                horizontalPadding = zero_horizontal_spacing,
                modifier = Modifier
                    .height(quinvigintuple_internal_spacing)
                    .fillMaxWidth(),
                maxLength = 500,
                enabled = editable,
                onDone = { focusManager.clearFocus() }
            )

            // The toggle exists only when editing, because in add mode the field is already
            // editable and stays so.
            if (!addMode) {
                Column(
                    modifier = Modifier
                        .wrapContentHeight()
                        .border(
                            width = strokeWidthSmall,
                            color = outline_disabled,
                            shape = RoundedCornerShape(bottomEnd = half_internal_spacing_2)
                        )
                        .padding(monuple_internal_spacing_2)
                        .align(Alignment.BottomEnd)
                        .clickable(onClick = remember { { editable.value = !editable.value } }),
                    verticalArrangement = Arrangement.Top
                ) {
                    Image(
                        painter = painterResource(R.drawable.ic_edit),
                        contentDescription = "edit image"
                    )
                }
            }
        }

        AppButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(couple_internal_spacing),
            text = if (addMode) "Añadir nota" else "Editar nota",
            testTag = "Client Profile Note Bottomsheet Button",
            onClick = remember(draftState, onSave, addMode) {
                { onSave(draftState.value, !addMode) }
            }
        )
    }
}
