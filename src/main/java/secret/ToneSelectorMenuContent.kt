/*
 * Renders a read-only dropdown field with a menu listing every option. The field shows the
 * selected option's nombreOpcion and falls back to defaultName. All state lives in caller-owned
 * MutableState holders. Picking an item writes selectedOption and defaultName and clears
 * expandedState, which recomposes the field with the new text. The menu sits inside a theme
 * override. invoke must run inside an ExposedDropdownMenuBox, because menuAnchor and
 * ExposedDropdownMenu come from its scope.
 */
package secret

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import com.oblavan.capabilities.presentation.model.pdp.response.ComponentsOptions
import com.oblavan.capabilities.presentation.theme.body1
import com.oblavan.capabilities.presentation.theme.sm_corner_radius
import com.oblavan.capabilities.presentation.theme.text_black
import com.oblavan.capabilities.presentation.theme.white

/**
 * The opt-in is needed because the material3 exposed dropdown API is marked experimental.
 */
@OptIn(ExperimentalMaterial3Api::class)
class ToneSelectorMenuContent(private val selectedOption: MutableState<ComponentsOptions?>, private val defaultName: MutableState<String>, private val onAnchorClick: () -> Unit, private val label: String, private val enabledState: MutableState<Boolean>, private val useDoneAction: Boolean, private val capitalizeCharacters: MutableState<Boolean>, private val keyboardType: KeyboardType, private val onSubmitAction: KeyboardActionScope.() -> Unit, private val onDoneAction: KeyboardActionScope.() -> Unit, private val onDismiss: () -> Unit, private val expandedState: MutableState<Boolean>, private val interactionSource: MutableInteractionSource, private val hintText: String, private val focusedState: MutableState<Boolean>, private val options: List<ComponentsOptions>) {
    @Composable
    operator fun invoke(scope: ExposedDropdownMenuBoxScope) {
        with(scope) {
            Box {
                // When nothing is selected, or the selection has a null nombreOpcion, the field
                // shows defaultName instead.
                val nombreOpcion = selectedOption.value?.nombreOpcion ?: defaultName.value
                // Because readOnly is set, typing does not drive onValueChange; any call
                // dismisses, closes the menu and stores the text in defaultName. Each focus
                // change, gained or lost, calls onAnchorClick. Capitalization is Characters when
                // capitalizeCharacters is true, otherwise Words. useDoneAction picks Done, which
                // runs onSubmitAction, or Next, which runs onDoneAction. The error flag shows only
                // while focused with a blank defaultName.
                BasicTextField(value = nombreOpcion, onValueChange = { newValue -> onDismiss(); expandedState.value = false; defaultName.value = newValue }, modifier = Modifier.fillMaxWidth().onFocusChanged { onAnchorClick() }.menuAnchor().semantics { contentDescription = label }, enabled = enabledState.value, readOnly = true, textStyle = body1.copy(color = text_black), keyboardOptions = KeyboardOptions(capitalization = if (capitalizeCharacters.value) KeyboardCapitalization.Characters else KeyboardCapitalization.Words, keyboardType = keyboardType, imeAction = if (useDoneAction) ImeAction.Done else ImeAction.Next), keyboardActions = KeyboardActions(onDone = onSubmitAction, onNext = onDoneAction), singleLine = true, visualTransformation = VisualTransformation.None, interactionSource = interactionSource, decorationBox = { innerTextField -> TextFieldDefaults.DecorationBox(value = selectedOption.value?.nombreOpcion ?: defaultName.value, innerTextField = innerTextField, enabled = enabledState.value, singleLine = true, visualTransformation = VisualTransformation.None, interactionSource = interactionSource, isError = focusedState.value && defaultName.value.isNullOrBlank(), label = { Text(text = hintText) }, leadingIcon = {}, trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expandedState.value) }, contentPadding = PaddingValues())
                })
                // The override applies only to the menu: surface and surfaceTint become white, and
                // the extraSmall shape gets sm_corner_radius corners.
                MaterialTheme(colorScheme = MaterialTheme.colorScheme.copy(surface = white, surfaceTint = white), shapes = MaterialTheme.shapes.copy(extraSmall = RoundedCornerShape(sm_corner_radius))) {
                    // Dismissing the menu from outside closes it without changing the selection.
                    ExposedDropdownMenu(expanded = expandedState.value, onDismissRequest = { expandedState.value = false }) {
                        // An empty options list gives an empty menu. An option with a null
                        // nombreOpcion shows blank text and stores an empty defaultName, which
                        // flags an error while the field is focused.
                        options.forEach { option ->
                            DropdownMenuItem(text = { Text(text = option.nombreOpcion ?: "") }, onClick = { selectedOption.value = option; defaultName.value = option.nombreOpcion ?: ""; expandedState.value = false }, modifier = Modifier.fillMaxWidth())
                        }
                    }
                }
            }
        }
    }

}
