/*
 * Renders a titled, single-line text input whose colors depend on three flags: isEnabled, isDark
 * and isValid. The caller owns the text. The field shows textValue and passes each edit to
 * onTextChanged, so what is typed only appears once the caller recomposes with the new string.
 * When isValid is false, the field takes its error styling and a row with an icon and a message
 * appears below it. The preview stacks five flag combinations.
 */
package biz.eltara.consultoras.yiro.ui.components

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
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import biz.eltara.consultoras.yiro.R
import biz.eltara.consultoras.yiro.ui.theme.IndigoTheme

/*
 * Draws a titled outlined text input with an error row shown when the value is not valid.
 */
@Composable
fun SimpleInputText(
    modifier: Modifier = Modifier,
    textValue: String = "",
    textTitle: String,
    textPlaceholder: String = "",
    isEnabled: Boolean = true,
    isDark: Boolean = true,
    isValid: Boolean = true,
    keyboardOptions: KeyboardOptions = KeyboardOptions(),
    errorMessage: String = stringResource(id = R.string.text_error_general_field_msg),
    onTextChanged: (String) -> Unit
) {

    // backColor only reaches the field while the value is valid. An enabled field is white and a
    // disabled one gets the fuchsiaBlue_200 tint.
    val backColor = if (isEnabled) white else fuchsiaBlue_200
    // When isDark is true, the title uses dark text. When it is false, the title and the error row
    // switch to white.
    val textColor = if (isDark) slate_800 else white
    val errorColor = if (isDark) error_red else white

    val keyboardController = LocalSoftwareKeyboardController.current

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        TextBody2(
            modifier = Modifier.fillMaxWidth(),
            text = textTitle,
            color = textColor
        )

        // errorContainer is painted twice: as the modifier background behind the field, and as the
        // field's own backgroundColor when the value is invalid. So an invalid field shows
        // error_red_background whatever isEnabled is. For example, with isValid true and isEnabled
        // false, the field draws fuchsiaBlue_200 over a white modifier background.
        val errorContainer = if (isValid) white else error_red_background
        val shapes = RoundedCornerShape(10.dp)
        // The Done action only hides the soft keyboard, and the safe call skips this when no
        // keyboard controller is present. It fires only when the IME reports Done, which depends
        // on the imeAction in the caller's keyboardOptions.
        val keyboardActions = KeyboardActions(onDone = { keyboardController?.hide() })
        val textLayoutStyle = typography.body2
        val inputColors = TextFieldDefaults.outlinedTextFieldColors(
            textColor = slate_700,
            disabledTextColor = slate_400,
            backgroundColor = if (isValid) backColor else errorContainer,
            errorCursorColor = error_red,
            focusedBorderColor = gossip_300,
            unfocusedBorderColor = fuchsiaBlue_300,
            disabledBorderColor = fuchsiaBlue_300,
            errorBorderColor = error_red
        )

        // padding comes before background in the modifier chain, so the 12dp gap above the field
        // stays unpainted. The background reuses the field's rounded shape so the color stays
        // inside the outline. isError is set to the inverse of isValid so the outline uses
        // errorBorderColor.
        OutlinedTextField(
            value = textValue,
            onValueChange = onTextChanged,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp)
                .background(color = errorContainer, shape = shapes),
            enabled = isEnabled,
            singleLine = true,
            textStyle = textLayoutStyle,
            placeholder = {
                TextBody2(
                    text = textPlaceholder
                )
            },
            isError = !isValid,
            keyboardOptions = keyboardOptions,
            shape = shapes,
            colors = inputColors,
            keyboardActions = keyboardActions
        )

        // The error row follows isValid alone, so a disabled field that is invalid still shows the
        // message. Its tint comes from isDark, not from isEnabled.
        if (!isValid) {
            Row(
                modifier = Modifier.padding(top = 2.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // contentDescription is null because the message text beside the icon carries the
                // meaning for accessibility.
                Icon(
                    painter = painterResource(R.drawable.ic_error_input_yiro_sdk),
                    contentDescription = null,
                    tint = errorColor,
                    modifier = Modifier.size(14.dp)
                )
                Text(
                    modifier = Modifier.padding(start = 4.dp),
                    text = errorMessage,
                    color = errorColor,
                    style = typography.caption
                )
            }
        }
    }
}

/**
 * Each preview variant is padded by 20dp and ignores edits, because the callbacks are empty and
 * textValue keeps its default empty string.
 */
@Composable
@Preview(showBackground = true)
fun InputsPreview() = IndigoTheme {
    Column() {
        SimpleInputText(
            textTitle = "Nombre",
            textPlaceholder = "Ingresa tu nombre",
            onTextChanged = {

            },
            modifier = Modifier.padding(20.dp)
        )

        SimpleInputText(
            textTitle = "Código Consultora (Opcional)",
            textPlaceholder = "Código de acceso",
            isValid = false,
            isEnabled = true,
            onTextChanged = {

            },
            modifier = Modifier.padding(20.dp)
        )

        SimpleInputText(
            textTitle = "Código Consultora (Opcional)",
            textPlaceholder = "Código de acceso",
            isValid = true,
            isEnabled = true,
            onTextChanged = {

            },
            modifier = Modifier.padding(20.dp)
        )

        // This case is disabled and invalid at once, so the error background replaces the disabled
        // tint and the error row stays visible.
        SimpleInputText(
            textTitle = "Código Consultora (Opcional)",
            textPlaceholder = "Código de acceso",
            isDark = false,
            isValid = false,
            isEnabled = false,
            onTextChanged = {

            },
            modifier = Modifier.padding(20.dp)
        )

        // This case is disabled and valid, so it shows only the disabled tint, with no error row.
        SimpleInputText(
            textTitle = "Código Consultora (Opcional)",
            textPlaceholder = "Código de acceso",
            isDark = false,
            isValid = true,
            isEnabled = false,
            onTextChanged = {

            },
            modifier = Modifier.padding(20.dp)
        )
    }

}
