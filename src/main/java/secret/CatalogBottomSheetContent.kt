/*
 * Renders the content of a message bottom sheet: a header with a close icon, a row of suggested
 * messages, an editable message field with an edit button, and a send button. Three caller-owned
 * MutableState values carry the shared state: isEdit acts as the sheet's expanded flag,
 * selectedMessage holds the field text and selectedMessageData holds the chosen suggestion.
 * Focusing the field sets the flag true, while tapping a suggestion, pressing Done or tapping edit
 * sets it false. The flag only changes the height of a trailing spacer, and the send button reads
 * both selected values when it is clicked.
 */
package secret

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsIgnoringVisibility
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.oblavan.core.utils.getValueOrEmpty
import com.oblavan.capabilities.R
import com.oblavan.capabilities.network.rest.models.SuggestedMessage
import com.oblavan.capabilities.presentation.reusableComponents.bottomsheet.CustomECatalogBottomSheetText
import com.oblavan.capabilities.presentation.reusableComponents.button.AppButtonWithIcon
import com.oblavan.capabilities.presentation.reusableComponents.textfields.CatalogTextField
import com.oblavan.capabilities.presentation.theme.couple_internal_spacing
import com.oblavan.capabilities.presentation.theme.couple_internal_spacing_2
import com.oblavan.capabilities.presentation.theme.h6
import com.oblavan.capabilities.presentation.theme.half_internal_spacing_2
import com.oblavan.capabilities.presentation.theme.monuple_internal_spacing_2
import com.oblavan.capabilities.presentation.theme.outline_disabled
import com.oblavan.capabilities.presentation.theme.quinvigintuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.strokeWidthMedium
import com.oblavan.capabilities.presentation.theme.strokeWidthSmall
import com.oblavan.capabilities.presentation.theme.triple_internal_spacing
import com.oblavan.capabilities.presentation.theme.xquinvigintuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.zero_horizontal_spacing
import com.oblavan.capabilities.presentation.theme.zero_internal_spacing

/**
 * Emits two children into the caller's column: the content Column and then a trailing Spacer. The
 * opt-in covers the experimental navigationBarsIgnoringVisibility inset.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ColumnScope.CatalogBottomSheetContent(
    isEdit: MutableState<Boolean>,
    selectedMessageData: MutableState<SuggestedMessage>,
    selectedMessage: MutableState<String>,
    focusManager: FocusManager,
    catalogMessageList: List<SuggestedMessage>,
    onDismiss: () -> Unit,
    onEditClicked: (SuggestedMessage) -> Unit,
    onSendClickAction: (String, String) -> Unit,
) {
    // This is the same MutableState object as isEdit, not a copy, so every write below is seen by
    // the caller.
    val expandedState = isEdit
    // Focus on the text field expands the sheet.
    val textFieldInteraction = remember { MutableInteractionSource() }
    // Compose state that is true while the CatalogTextField sharing this interaction source holds
    // focus.
    val isTextFieldFocused by textFieldInteraction.collectIsFocusedAsState()
    // Keyed on focus, so it reruns on each focus change, but only gaining focus sets the flag;
    // losing focus leaves it unchanged.
    LaunchedEffect(isTextFieldFocused) {
        if (isTextFieldFocused) expandedState.value = true
    }

    Column (
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top
    ){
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
            Text(
                text = stringResource(R.string.messageForYourClientsText),
                modifier = Modifier.semantics(properties = DigitalCatalogHeaderSemantics),
                color = Color.Black,
                style = h6
            )
            // Close only calls onDismiss and leaves the expanded flag and both selected values
            // untouched.
            Icon(painter = painterResource(R.drawable.close), contentDescription = "Close",
                modifier = Modifier
                    .size(triple_internal_spacing)
                    .clickable(onClick = { onDismiss() })
                    .semantics(properties = CloseCtaSemantics))

        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = couple_internal_spacing,
                    vertical = zero_internal_spacing
                ),
            horizontalArrangement =  Arrangement.SpaceAround,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Each suggestion gets an equal-weight cell, so with three messages each takes a third
            // of the padded row width; an empty list leaves the row empty.
            for (message in catalogMessageList) {
                // A tap replaces whatever is in selectedMessage, including edits typed into the
                // field, with this suggestion's text, then collapses the sheet.
                CustomECatalogBottomSheetText(
                    modifier = Modifier.weight(1f).semantics(properties = { contentDescription = message.message.getValueOrEmpty() }),
                    selectedMessageData = selectedMessageData,
                    onClick = {
                        selectedMessage.value = message.message.getValueOrEmpty()
                        expandedState.value = false
                    },
                    messageData = message)
            }

        }

        Spacer(modifier = Modifier.height(strokeWidthMedium))

        // The field and edit button share one fixed-height Box; the edit Column is declared
        // second, so it draws over the field's bottom-end corner.
        Box(
            modifier = Modifier
                .height(quinvigintuple_internal_spacing)
                .fillMaxWidth()
                .padding(
                    horizontal = couple_internal_spacing,
                    vertical = zero_internal_spacing
                )
        ) {
            // The field shares selectedMessage with the suggestion taps and the send button, and
            // its focus drives the expansion effect through textFieldInteraction. On Done the flag
            // is set false before focus is cleared, and losing focus does not set it true again.
            CatalogTextField(
                placeholderText = "",
                textValue = selectedMessage,
                horizontalPadding = zero_horizontal_spacing,
                modifier = Modifier
                    .height(quinvigintuple_internal_spacing)
                    .fillMaxWidth()
                    .semantics(properties = SemanticsDescriptionLambda),
                maxLength = 500,
                interactionSource = textFieldInteraction,
                onDone = {
                    expandedState.value = false
                    focusManager.clearFocus()
                }
            )

            Column (
                modifier = Modifier
                    .background(Color.White)
                    .wrapContentHeight()
                    .border(
                        width = strokeWidthSmall,
                        color = outline_disabled,
                        shape = RoundedCornerShape(
                            bottomEnd = half_internal_spacing_2
                        )
                    )
                    .padding(monuple_internal_spacing_2)
                    .align(Alignment.BottomEnd)
                    .clickable {
                        // The flag is already false when onEditClicked runs with the current
                        // suggestion.
                        expandedState.value = false
                        onEditClicked(selectedMessageData.value)
                    }
                    .semantics(properties = EditIconSemanticsLambda),
                verticalArrangement = Arrangement.Top
            ){
                Image(painter = painterResource(R.drawable.ic_edit), contentDescription = "edit image")
            }


        }

        // Read here because stringResource is composable and cannot be called inside the click
        // lambda.
        val sendText = stringResource(R.string.sendText)
        // Both the suggestion's title and the field text are read at click time, so edits made
        // after picking a suggestion are sent.
        AppButtonWithIcon(
            buttonTitle = sendText,
            iconRes = R.drawable.ic_share,
            modifier = Modifier
                .fillMaxWidth()
                .padding(couple_internal_spacing)
                .semantics(properties = DigitalCatalogShareCtaSemantics),
            onClickListener = {
                onSendClickAction(selectedMessageData.value.title.getValueOrEmpty(), selectedMessage.value)
            }
        )
    }
    // Bottom spacer in the caller's column: the navigation bar inset plus extra room while
    // expanded. For example, a 48.dp inset gives 48.dp when collapsed and 48.dp plus
    // xquinvigintuple_internal_spacing when expanded.
    Spacer(modifier = Modifier.height(
        WindowInsets.navigationBarsIgnoringVisibility.asPaddingValues()
            .calculateBottomPadding()
            + if (expandedState.value) xquinvigintuple_internal_spacing else 0.dp
    ))
}
