/*
 * Renders a titled, single-line outlined text field that checks each edit against a regular
 * expression and passes both the new text and the match result to onTextChanged. Local state holds
 * the shown text and its validity. The text is reset from textValue whenever that argument
 * changes, while validity is recomputed only on user edits. A failed match switches the field's
 * border and background to error colors and shows an icon with errorMessage below the field.
 */
package biz.eltara.consultoras.yiro.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import biz.eltara.consultoras.yiro.R
import unnamed.ComposeLayoutHelper

@Composable
fun SimpleInputTextOpt(
    modifier: Modifier = Modifier,
    textValue: String = "",
    textTitle: String,
    textPlaceholder: String = "",
    isEnabled: Boolean = true,
    isDark: Boolean = true,
    regexValidation: String,
    keyboardOptions: KeyboardOptions = KeyboardOptions(),
    errorMessage: String = stringResource(R.string.text_error_general_field_msg),
    onTextChanged: (String, Boolean) -> Unit
) {
    // Only the valid state uses this, because an invalid field always takes the error background,
    // whether enabled or not.
    val backgroundColorInput = if (isEnabled) white else fuchsiaBlue_200
    val textColorInput = if (isDark) slate_800 else white
    val textColorError = if (isDark) error_red else white
    // Starts true, so a new field shows no error even when its initial textValue would not match
    // the pattern.
    val validity = remember {
        mutableStateOf(true)
    }
    val keyboardController = LocalSoftwareKeyboardController.current
    val text = remember {
        mutableStateOf(textValue)
    }
    // Keep the field in sync when the caller passes a new value
    LaunchedEffect(textValue) {
        // Validity is not recomputed here, so an error from an earlier edit stays visible until
        // the next keystroke.
        text.value = textValue
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TextBody2(
            text = textTitle,
            color = textColorInput, modifier = Modifier.fillMaxWidth()
        )
        OutlinedTextField(
            value = text.value,
            onValueChange = { newText ->
                text.value = newText
                validity.value = newText.matches(Regex(regexValidation))
                onTextChanged(newText, validity.value)
            },
            placeholder = {
                TextBody2(text = textPlaceholder)
            },
            modifier = ComposeLayoutHelper.border(
                10f,
                Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp),
                if (validity.value) white else error_red_background
            ),
            textStyle = typography.body2,
            singleLine = true,
            keyboardOptions = keyboardOptions,
            enabled = isEnabled,
            keyboardActions = KeyboardActions(onDone = {
                keyboardController?.hide()
            }),
            isError = !validity.value,
            colors = TextFieldDefaults.outlinedTextFieldColors(
                textColor = slate_700,
                disabledTextColor = slate_400,
                focusedBorderColor = gossip_300,
                unfocusedBorderColor = fuchsiaBlue_300,
                disabledBorderColor = fuchsiaBlue_300,
                backgroundColor = if (validity.value) backgroundColorInput else error_red_background,
                errorBorderColor = error_red,
                errorCursorColor = error_red
            ),
            shape = RoundedCornerShape(10.dp)
        )
        // This row appears only after a user edit has failed the pattern. Its colors follow isDark
        // through textColorError.
        if (!validity.value) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
                modifier = Modifier
                    .padding(top = 2.dp)
            ) {
                // The null contentDescription marks the icon as decorative, so the message text
                // beside it is what conveys the error.
                Icon(
                    painter = painterResource(id = R.drawable.ic_error_input_yiro_sdk),
                    contentDescription = null,
                    modifier = Modifier.size(14.dp),
                    tint = textColorError
                )
                Text(
                    modifier = Modifier
                        .padding(start = 4.dp),
                    text = errorMessage,
                    style = typography.caption,
                    color = textColorError
                )
            }
        }
    }
}
