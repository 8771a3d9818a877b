/*
 * Builds the toolbar's single-line search field: a full-width, pill-shaped BasicTextField whose
 * text, enabled flag and query live in MutableStates owned by the caller, with its decoration
 * drawn by SearchFieldDecorator. The class only holds states and callbacks. invoke reads them
 * during composition, so changes to textFieldValue or isEnabled recompose the field. Focus changes
 * go through TextFieldFocusLambda, which shares cursorState and hintState with the decorator, and
 * edits go through TextValueChangeLambda, which receives queryText and textFieldValue. The
 * top-level function fills absent callbacks and states with defaults, then builds the class and
 * composes it at once.
 */
package secret

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation

import com.oblavan.capabilities.presentation.theme.light_purple
import com.oblavan.capabilities.presentation.theme.text_light_grey
import com.oblavan.capabilities.presentation.theme.verticalSpacingXXXLarge
import com.oblavan.capabilities.presentation.theme.body1

/**
 * Holds no state of its own; every value that must outlive a recomposition sits in the passed
 * MutableStates or in the values remembered inside invoke.
 */
class SearchToolBarContent(private val onSearchFocused: () -> Unit, private val focusRequester: FocusRequester, private val onClick: () -> Unit, private val isEnabled: MutableState<Boolean>, private val onSearch: KeyboardActionScope.() -> Unit, private val queryText: MutableState<String>, private val onQueryChange: (String) -> Unit, private val interactionSource: MutableInteractionSource, private val textFieldValue: MutableState<TextFieldValue>, private val cursorState: MutableState<Boolean>, private val hintState: MutableState<Boolean>, private val hint: String, private val onFocusLost: () -> Unit, private val onCancel: () -> Unit) {
   @Composable
   fun invoke() {
      // Reading the state here subscribes this composition, so each new TextFieldValue written by
      // the change handler recomposes the field with it.
      val value = textFieldValue.value
      // Remembered with onSearchFocused as its only key, so the handler is rebuilt only when that
      // callback changes instance.
      val focusChangedHandler = remember(onSearchFocused) {
         TextFieldFocusLambda(cursorState, hintState as MutableState<Any?>, onSearchFocused, 0)
      }
      // The focusRequester link lets callers holding the same FocusRequester move focus into this
      // field, as the decorator can with the instance it receives.
      val fieldModifier = Modifier
         .fillMaxWidth()
         .height(verticalSpacingXXXLarge)
         .background(light_purple, CircleShape)
         .focusRequester(focusRequester)
      // This source is kept apart from interactionSource, so taps on the clickable wrapper emit no
      // presses to the source the field and decorator share. With indication null, no ripple is
      // drawn.
      val clickInteractionSource = remember { MutableInteractionSource() }
      // The click handler is created and remembered by the helper only when onClick changed
      val composer = currentComposer
      // The fixed group key keeps this remembered slot at a stable position across recompositions.
      composer.startReplaceableGroup(665605380)
      val clickChanged = composer.changedInstance(onClick)
      val rememberedClick = composer.rememberedValue()
      // Composer.Empty means nothing has been stored yet, so the first composition always builds
      // the handler.
      val clickHandler = (if (clickChanged || rememberedClick == Composer.Empty) LambdaFactory.rememberLambda(onClick, 14, composer) else rememberedClick) as () -> Unit
      composer.endReplaceableGroup()
      // Clickable comes after the size and background modifiers, so the whole sized pill takes
      // taps.
      // The focus handler comes after clickable so it watches the field's own focus target; before
      // it, it would watch clickable's target, which only contains the focused field (hasFocus)
      // and is never isFocused, so focusing would not call onSearchFocused.
      val clickableModifier = fieldModifier
         .clickable(interactionSource = clickInteractionSource, indication = null, onClick = clickHandler)
         .onFocusChanged(focusChangedHandler)
         .semantics(properties = SearchFieldSemantics)
      // Reading isEnabled here recomposes the field when the caller toggles it; the wrapper
      // defaults it to a remembered true.
      val enabled = isEnabled.value
      // The text colour stays text_light_grey over body1 whether or not the field is enabled.
      val text = body1.copy(color = text_light_grey)
      // ImeAction.Search makes the keyboard show a search key, and pressing it runs onSearch
      // through keyboardActions.
      val keyboardOptions = KeyboardOptions(
         capitalization = KeyboardCapitalization.None,
         keyboardType = KeyboardType.Text,
         imeAction = ImeAction.Search
      )
      val keyboardActions = KeyboardActions(onSearch = onSearch)
      val visualTransformation = VisualTransformation.None
      // Keyed on queryText and onQueryChange, so the handler is rebuilt only when either changes
      // instance.
      val valueChangeHandler = remember(queryText, onQueryChange) {
         TextValueChangeLambda(queryText, onQueryChange, textFieldValue, 2)
      }
      // The decoration box receives innerTextField and passes it to SearchFieldDecorator, which
      // must lay it out for the typed text to appear.
      BasicTextField(
         value = value,
         onValueChange = valueChangeHandler,
         modifier = clickableModifier,
         enabled = enabled,
         textStyle = text,
         keyboardOptions = keyboardOptions,
         keyboardActions = keyboardActions,
         singleLine = true,
         visualTransformation = visualTransformation,
         interactionSource = interactionSource,
         decorationBox = { innerTextField ->
            SearchFieldDecorator(queryText, isEnabled, interactionSource, hint, onFocusLost, onCancel, cursorState, textFieldValue, focusRequester)
               .invoke(innerTextField)
         }
      )
   }
}

/**
 * The toolbar's search field as AppToolBar names its parts; absent callbacks do nothing, an absent
 * active state leaves the field enabled and an absent interaction source gets a remembered one.
 */
@Composable
fun SearchToolBarContent(onSearchClicked: () -> Unit, focusRequester: FocusRequester, onActionThree: (() -> Unit)?, searchActive: MutableState<Boolean>?, onKeyboardAction: ((KeyboardActionScope) -> Unit)?, searchQuery: MutableState<String>, onQueryChange: ((String) -> Unit)?, interactionSource: MutableInteractionSource?, textFieldValueState: MutableState<TextFieldValue>, isFocused: MutableState<Boolean>, showClearButton: MutableState<Boolean>, searchPlaceholder: String, onActionOne: (() -> Unit)?, onBackClick: (() -> Unit)?) {
   // A new SearchToolBarContent is built on every composition, which is harmless because it only
   // forwards what it is given.
   SearchToolBarContent(onSearchClicked, focusRequester, onActionThree ?: {}, searchActive ?: remember { mutableStateOf(true) }, onKeyboardAction ?: {}, searchQuery, onQueryChange ?: {}, interactionSource ?: remember { MutableInteractionSource() }, textFieldValueState, isFocused, showClearButton, searchPlaceholder, onActionOne ?: {}, onBackClick ?: {}).invoke()
}
