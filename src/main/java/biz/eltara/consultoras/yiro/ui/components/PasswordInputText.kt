/*
 * A Compose input for numeric secret codes: a title above an outlined field that keeps its own
 * text state, masks the input unless the eye icon is toggled, caps its length at maxDigits, and
 * shows an icon-and-message row when isError is set. Every edit goes out through onTextChanged.
 * The keyboard's Done action clears focus and then calls onKeyboardDone. isEnabled, isDark and
 * isError together pick the colors.
 */
package biz.eltara.consultoras.yiro.ui.components

import androidx.annotation.StringRes
import androidx.compose.foundation.background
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
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import biz.eltara.consultoras.yiro.R

/**
 * maxDigits bounds the length of the stored text, not its content. The digit-only limit comes only
 * from the NumberPassword keyboard type, so pasted text can still hold other characters.
 */
@Composable
fun PasswordInputText(
    modifier: Modifier = Modifier,
    textValue: String = "",
    textTitle: String,
    isEnabled: Boolean = true,
    isDark: Boolean = true,
    maxDigits: Int = 6,
    isError: Boolean = false,
    @StringRes errorMessage: Int = R.string.text_error_password,
    onKeyboardDone: () -> Unit = {},
    onTextChanged: (String) -> Unit
) {
    // remember has no key, so textValue seeds the field only on first composition. A later change
    // to textValue from the caller does not replace what is shown.
    val textState = remember { mutableStateOf(TextFieldValue(textValue)) }
    // textColor becomes the field's background when there is no error, not the color of the typed
    // text, which is fixed below.
    val textColor = if (isEnabled) white else fuchsiaBlue_200
    val borderColor = if (isDark) slate_800 else white
    val errorColor = if (isDark) error_red else white
    val focusManager = LocalFocusManager.current

    // Starts false, so the text is masked until the icon is tapped. Plain remember keeps this
    // across recomposition but not across activity recreation.
    val passwordVisibility = remember { mutableStateOf(false) }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TextBody2(
            modifier = Modifier.fillMaxWidth(),
            color = borderColor,
            text = textTitle
        )
        // The full TextFieldValue is stored, so cursor and selection survive edits. With maxDigits
        // 6 and "123456" shown, typing a seventh digit leaves the state unchanged, and
        // onTextChanged receives "123456" again.
        OutlinedTextField(
            value = textState.value,
            onValueChange = {
                // Input longer than maxDigits is ignored; the current text is still reported
                if (it.text.length <= maxDigits) {
                    // Only accepted values reach the state, which is why the callback below reads
                    // textState rather than the incoming value.
                    textState.value = it
                }
                onTextChanged(textState.value.text)
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp)
                .background(if (isError) error_red_background else white, RoundedCornerShape(10f.dp)),
            enabled = isEnabled,
            textStyle = typography.body2,
            trailingIcon = {
                val image = if (passwordVisibility.value)
                    Icons.Filled.Visibility
                else Icons.Filled.VisibilityOff
                IconButton(onClick = { passwordVisibility.value = !passwordVisibility.value }) {
                    // The icon shows the current state: Visibility while the text is plain,
                    // VisibilityOff while it is masked.
                    Icon(imageVector = image, contentDescription = null, tint = slate_700)
                }
            },
            isError = isError,
            visualTransformation = if (passwordVisibility.value) VisualTransformation.None else PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(
                autoCorrect = true,
                keyboardType = KeyboardType.NumberPassword,
                imeAction = ImeAction.Done,
            ),
            keyboardActions = KeyboardActions(onDone = {
                focusManager.clearFocus()
                onKeyboardDone()
            }),
            colors = TextFieldDefaults.outlinedTextFieldColors(
                textColor = slate_700,
                disabledTextColor = slate_400,
                backgroundColor = if (isError) error_red_background else textColor,
                errorCursorColor = error_red,
                focusedBorderColor = gossip_300,
                unfocusedBorderColor = fuchsiaBlue_300,
                disabledBorderColor = fuchsiaBlue_300,
                errorBorderColor = error_red
            ),
            singleLine = true,
            shape = RoundedCornerShape(10f.dp)
        )
        // The error row is composed only while isError is true, so the field's height changes when
        // the flag flips.
        if (isError)
            Row(modifier = Modifier.padding(top = 2.dp)) {
                // errorColor is error_red on dark layouts and white otherwise, so icon and message
                // match the title's contrast choice.
                Icon(
                    painter = painterResource(R.drawable.ic_error_input_yiro_sdk),
                    contentDescription = null,
                    modifier = Modifier.size(14.dp),
                    tint = errorColor
                )
                // errorMessage is a resource id resolved at composition, defaulting to
                // R.string.text_error_password.
                Text(
                    text = stringResource(errorMessage),
                    modifier = Modifier.padding(start = 4.dp),
                    color = errorColor,
                    style = typography.caption
                )
            }
    }
}
