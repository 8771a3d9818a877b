/*
 * Builds the bottom-sheet content for sending a message to clients: a header with a close icon, a
 * row of preset messages, an editable text field with an edit button, and a send button. Three
 * caller-owned states tie these parts together. Tapping a message copies the selected text into
 * inputText and sets inputVisible, which unlocks the field. The edit button also sets inputVisible
 * and reports the selection through onEdit. Send passes the current text and the selected message
 * to onSend, so a message has to be selected before send does anything.
 */
package secret

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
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
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics

import com.oblavan.capabilities.R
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
import com.oblavan.capabilities.presentation.theme.zero_horizontal_spacing
import com.oblavan.capabilities.presentation.theme.zero_internal_spacing
import com.oblavan.common.model.digitalcatalog.MessageData
import com.oblavan.home.view.home.elements.CustomECatalogBottomSheetText

/**
 * invoke is an extension on ColumnScope, so this content can only be emitted from inside a column
 * scope. All the state it reads and writes belongs to the caller.
 */
@Suppress("LongParameterList")
class DigitalCatalogBottomSheetLambda(
  private val selectedMessage: MutableState<MessageData?>,
  private val inputText: MutableState<String>,
  private val inputVisible: MutableState<Boolean>,
  private val focusManager: FocusManager,
  private val messages: List<MessageData>,
  private val onClose: () -> Unit,
  private val onEdit: (MessageData) -> Unit,
  private val onSend: (String, MessageData) -> Unit
) {
  @Composable
  operator fun ColumnScope.invoke() {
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
        Text(
          text = stringResource(R.string.messageForYourClientsText),
          color = Color.Black,
          style = h6
        )
        // The close icon is triple_internal_spacing square and calls onClose when clicked. The
        // empty semantics block adds a semantics node with no properties, without merging its
        // descendants.
        Icon(
          painter = painterResource(R.drawable.close),
          contentDescription = "Close",
          modifier = Modifier
            .size(triple_internal_spacing)
            .clickable { onClose() }
            .semantics(mergeDescendants = false) {}
        )
      }

      Row(
        modifier = Modifier
          .fillMaxWidth()
          .padding(
            horizontal = couple_internal_spacing,
            vertical = zero_internal_spacing
          ),
        horizontalArrangement = Arrangement.SpaceAround,
        verticalAlignment = Alignment.CenterVertically,
      ) {
        // Each message gets weight 1f, so the messages share the row width equally; with three
        // messages, each takes a third.
        messages.forEach { eachData ->
          CustomECatalogBottomSheetText(
            modifier = Modifier.weight(1f),
            selectedMessage = selectedMessage,
            messageData = eachData,
          ) {
            // The text comes from selectedMessage, not from eachData, so it is whatever the shared
            // selection holds when the callback runs. A null selection leaves the field empty.
            inputText.value = selectedMessage.value?.message.orEmpty()
            // This flips the key of the remember around readOnly, so the field is recreated as
            // editable.
            inputVisible.value = true
          }
        }
      }
      Spacer(modifier = Modifier.height(strokeWidthMedium))
      // The Box has a fixed height and stacks its children, so the text field fills it and the
      // edit button sits over the field's bottom-end corner.
      Box(
        modifier = Modifier
          .height(quinvigintuple_internal_spacing)
          .fillMaxWidth()
          .padding(
            horizontal = couple_internal_spacing,
            vertical = zero_internal_spacing
          ),
      ) {
        // Text comes from inputText rather than value, and input is capped at 500 characters.
        // readOnly receives the inverse of the state that message taps and the edit button set to
        // true.
        CatalogTextField(
          value = "",
          eachMessage = inputText,
          horizontalSpacing = zero_horizontal_spacing,
          modifier = Modifier
            .height(quinvigintuple_internal_spacing)
            .fillMaxWidth(),
          maxLength = 500,
          readOnly = remember(inputVisible.value) { mutableStateOf(!inputVisible.value) },
          focusable = true,
          onDone = {
            focusManager.moveFocus(FocusDirection.Down)
          }
        )
        // Only the bottom-end corner of the border is rounded, which matches the corner the button
        // is aligned to.
        Column(modifier = Modifier
          .background(color = Color.White)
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
            // Editing is unlocked even when nothing is selected.
            inputVisible.value = true
            // onEdit runs only when a message is selected.
            selectedMessage.value?.let {
              onEdit(it)
            }
          }
        ) {
          Image(
            painter = painterResource(id = R.drawable.ic_edit),
            contentDescription = "edit image"
          )
        }
      }

      AppButtonWithIcon(
        modifier = Modifier
          .fillMaxWidth()
          .padding(couple_internal_spacing),
        text = stringResource(R.string.sendText),
        icon = R.drawable.ic_share
      ) {
        // Both conditions must hold: with the text "Hi" and no selection, or with a selection and
        // empty text, tapping send does nothing.
        if (inputText.value.isNotEmpty()) {
          selectedMessage.value?.let {
            onSend(inputText.value, it)
          }
        }
      }


    }
  }
}
