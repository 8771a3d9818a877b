/*
 * Draws a titled phone number field that keeps the raw typed text and shows it through a
 * mask-based visual transformation. The caller owns the value: `phone` is shown as given, and
 * every edit is first cut to the mask's slot count and then passed to `onTextChanged`, so the
 * caller must feed it back in. `isEnabled`, `isValid` and `isDark` pick the colours, and an
 * invalid state adds an error row below the field.
 */
package biz.eltara.consultoras.yiro.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import biz.eltara.consultoras.yiro.R
import biz.eltara.consultoras.yiro.ui.components.customs.phoneInput.NumberVisualTransformation

/**
 * `maskNumber` defaults to the first character of the default format, so a custom `mask` passed
 * without its own `maskNumber` is counted only by that character.
 */
@Composable
fun PhoneInputText(
    modifier: Modifier = Modifier,
    textTitle: String = "",
    phone: String,
    mask: String = stringResource(id = R.string.phone_format),
    maskNumber: Char = stringResource(id = R.string.phone_format)[0],
    trailingIcon: Int = R.drawable.ic_search_group_yiro_sdk,
    textPlaceholder: String,
    isEnabled: Boolean = true,
    isDark: Boolean = true,
    isValid: Boolean = true,
    errorMessage: String = stringResource(id = R.string.text_error_general_field_msg),
    onTextChanged: (String) -> Unit,
    onClickedIcon: () -> Unit
) {
    // `isDark` affects only the title and error row, because the typed text always uses
    // `slate_800` in the field colours.
    val textColor = if (isDark) slate_800 else white
    val colorError = if (isDark) error_red else white
    // Disabled takes priority over invalid, so a field that is both disabled and invalid gets the
    // `fuchsiaBlue_200` background.
    val backGroundColor = when {
        !isEnabled -> fuchsiaBlue_200
        !isValid -> error_red_background
        else -> white
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TextBody2(modifier = Modifier.fillMaxWidth(), text = textTitle, color = textColor)

        // For example, a mask with 9 slot characters turns a 12-character paste into its first 9
        // characters. The `visualTransformation` changes only what is drawn, so `phone` never
        // holds mask separators. The trailing icon's click handler is not tied to `isEnabled`.
        OutlinedTextField(modifier = Modifier
            .fillMaxWidth()
            .padding(top = 12.dp),
            value = phone,
            // Limit input to the number of digit slots in the mask
            onValueChange = { newValue: String -> onTextChanged(newValue.take(mask.count { it == maskNumber })) },
            enabled = isEnabled,
            readOnly = false,
            textStyle = typography.subtitle1,
            placeholder = {
                TextBody2(text = textPlaceholder)
            },
            trailingIcon = {
                Icon(painter = painterResource(id = trailingIcon),
                    contentDescription = "search",
                    modifier = Modifier.clickable { onClickedIcon() },
                    tint = Color.Unspecified)
            },
            isError = !isValid,
            visualTransformation = NumberVisualTransformation(mask, maskNumber),
            keyboardOptions = KeyboardOptions.Default.copy(
                keyboardType = KeyboardType.NumberPassword,
                imeAction = ImeAction.Next
            ),
            singleLine = true,
            shape = RoundedCornerShape(10.dp),
            colors = TextFieldDefaults.outlinedTextFieldColors(
                textColor = slate_800,
                disabledTextColor = slate_400,
                backgroundColor = backGroundColor,
                errorCursorColor = error_red,
                focusedBorderColor = fuchsiaBlue_300,
                unfocusedBorderColor = fuchsiaBlue_300,
                disabledBorderColor = fuchsiaBlue_300,
                errorBorderColor = error_red,
                placeholderColor = slate_400
            ))
        // The error row appears only when `isValid` is false. `isError` above also switches the
        // border to `error_red`.
        if (!isValid) {
            Row(modifier = Modifier.padding(top = 2.dp),
                horizontalArrangement = Arrangement.Start) {
                // An empty message hides the icon.
                if (errorMessage.isNotEmpty()) {
                    Icon(painter = painterResource(id = R.drawable.ic_error_input_yiro_sdk),
                        contentDescription = null,
                        modifier = Modifier.size(14.dp),
                        tint = colorError)
                }
                // The text is still laid out when the message is empty, and it keeps its 4dp start
                // padding.
                Text(modifier = Modifier.padding(start = 4.dp),
                    text = errorMessage,
                    color = colorError,
                    style = typography.caption)
            }
        }
    }
}
