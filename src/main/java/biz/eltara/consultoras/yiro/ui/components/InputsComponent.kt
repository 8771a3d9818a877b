/*
 * Renders a titled, single-line money input: a title above an outlined field whose leading slot
 * shows an icon and the symbol for the given currency code, with an optional error row beneath.
 * The caller owns the text. The field displays textValue and passes edits to onTextChanged only
 * when they pass the leading-zero and length check, so the caller must store accepted text back
 * into textValue for it to appear. The flags isDark, isError and isEnabled choose the colors, and
 * the Done key hides the soft keyboard.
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import biz.eltara.consultoras.yiro.R
import biz.eltara.consultoras.yiro.model.enums.CurrencySymbol
import biz.eltara.consultoras.yiro.util.getCurrencySymbol

/**
 * The default currency is the PEN code. The default errorMessage is read from a string resource
 * during composition, so a caller that omits it still gets a message when isError is true.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun CurrencyInputText(
    modifier: Modifier = Modifier,
    textValue : String = "",
    textTitle : String = "",
    currency: String = CurrencySymbol.PEN.code,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    textPlaceholder : String = "",
    isEnabled : Boolean = true,
    isDark : Boolean = true,
    isError : Boolean = false,
    errorMessage : String = stringResource(R.string.text_error_general_field_msg),
    onTextChanged: (String) -> Unit
) {
    // The error color is used for both the error icon and the error text below the field.
    val errorColor = if (isDark) error_red else white
    // The branches are checked in order. Enabled with an error gives the error background, and
    // disabled gives fuchsiaBlue_200 even when isError is true. For example, isError=true with
    // isEnabled=false yields fuchsiaBlue_200.
    val backgroundColorComposite = if (isError && isEnabled) error_red_background else if (!isEnabled) fuchsiaBlue_200 else white
    // This color applies only to the title; text inside the field always uses slate_700, or
    // slate_400 when disabled.
    val textColor = if (isDark) slate_800 else white
    val keyboardController = LocalSoftwareKeyboardController.current
    // Although it is named keyboardOptions, this holds KeyboardActions and is passed as
    // keyboardActions. The controller can be null, so hiding goes through a safe call.
    val keyboardOptions = KeyboardActions(onDone = { keyboardController?.hide() })
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TextBody2(modifier = Modifier.fillMaxWidth(), text = textTitle, color = textColor)
        // NumberPassword asks for a numeric keypad, while onValueChange checks only the first
        // character and the length.
        OutlinedTextField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp),
            enabled = isEnabled,
            readOnly = false,
            value = textValue,
            onValueChange = { newText: String ->
                // Rejects a leading zero and input longer than 11 characters
                if (!newText.startsWith("0") && newText.length <= 11) {
                    // An empty string passes the check, so the user can clear the field. A
                    // 12-character edit or "05" is dropped, and the field keeps showing the
                    // previous textValue.
                    onTextChanged(newText)
                }
            },
            textStyle = typography.h6,
            label = null,
            placeholder = { TextBody2(text = textPlaceholder) },
            leadingIcon = {
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Color.Unspecified leaves the drawable's own colors untinted.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_money_circle_yiro_sdk),
                        contentDescription = "Visibility",
                        modifier = Modifier.padding(start = 12.dp),
                        tint = Color.Unspecified
                    )
                    // The currency code goes through getCurrencySymbol, and its result is shown to
                    // the right of the icon.
                    TextH6(
                        modifier = Modifier.padding(start = 4.dp),
                        text = currency.getCurrencySymbol()
                    )
                }
            },
            trailingIcon = null,
            isError = isError,
            visualTransformation = visualTransformation,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.NumberPassword
            ),
            keyboardActions = keyboardOptions,
            singleLine = true,
            shape = RoundedCornerShape(10.dp),
            colors = TextFieldDefaults.outlinedTextFieldColors(
                textColor = slate_700,
                disabledTextColor = slate_400,
                backgroundColor = backgroundColorComposite,
                errorCursorColor = error_red,
                focusedBorderColor = gossip_300,
                unfocusedBorderColor = fuchsiaBlue_300,
                disabledBorderColor = fuchsiaBlue_300,
                errorBorderColor = error_red
            ),
        )
        // The error row depends only on isError, so it also appears on a disabled field.
        if (isError) {
            Row(
                modifier = Modifier
                    .padding(top = 2.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // With an empty message only the icon is skipped; the empty Text and the 2dp top
                // padding still render.
                if (errorMessage.isNotEmpty()) {
                    Icon(
                        modifier = Modifier.size(14.dp),
                        painter = painterResource(id = R.drawable.ic_error_input_yiro_sdk),
                        contentDescription = null,
                        tint = errorColor
                    )
                }
                Text(
                    modifier = Modifier.padding(start = 4.dp),
                    text = errorMessage,
                    style = typography.caption,
                    color = errorColor
                )
            }
        }
    }
}
