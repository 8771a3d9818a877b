/*
 * Renders a single-line search field that the caller fully controls. The shown text comes from
 * textToSearch, each edit goes out through onTextChanged, and taps on the trailing icon go to
 * onClickedIcon. isEnabled sets both the field's enabled state and its fill colour. isError marks
 * the field as in error and adds an icon-and-message row under it.
 */
package biz.eltara.consultoras.yiro.ui.components

import androidx.compose.foundation.background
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
import androidx.compose.ui.unit.dp
import biz.eltara.consultoras.yiro.R

// Search text field with a clickable trailing icon and an optional error line below it.
@Composable
fun SearchInputText(
    modifier: Modifier = Modifier,
    textToSearch: String,
    textPlaceholder: String,
    isEnabled: Boolean = true,
    isError: Boolean = false,
    errorMessage: Int = R.string.consultant_modal_bottom_number_error_message,
    trailingIcon: Int = R.drawable.ic_search_group_yiro_sdk,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    onTextChanged: (String) -> Unit,
    onClickedIcon: () -> Unit
) {
    // This fill reaches the field only as backgroundColor in its colours, so a disabled field
    // shows fuchsiaBlue_200 instead of white.
    val colorBackground = if (isEnabled) white else fuchsiaBlue_200
    // Stacks the field and the optional error row top to bottom, left-aligned; the caller's
    // modifier applies to this whole column, not to the field alone.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The field's modifier below builds its own 10.dp rounded shape, so the white background
        // drawn behind the field has the same corners as this outline.
        val shape = RoundedCornerShape(10.dp)
        // Since value is always textToSearch, typed text only appears once the caller passes the
        // new string back in. The trailing icon keeps its drawable's own colours through
        // Color.Unspecified. The border stays fuchsiaBlue_300 whether the field is focused,
        // unfocused or disabled.
        OutlinedTextField(
            value = textToSearch,
            onValueChange = { onTextChanged.invoke(it) },
            modifier = Modifier.fillMaxWidth().background(white, RoundedCornerShape(10.dp)),
            enabled = isEnabled,
            textStyle = typography.body2,
            placeholder = {
                TextBody2(text = textPlaceholder)
            },
            trailingIcon = {
                Icon(
                    painter = painterResource(id = trailingIcon),
                    contentDescription = "search",
                    modifier = Modifier.clickable { onClickedIcon.invoke() },
                    tint = Color.Unspecified
                )
            },
            isError = isError,
            keyboardOptions = keyboardOptions,
            singleLine = true,
            shape = shape,
            colors = TextFieldDefaults.outlinedTextFieldColors(
                textColor = slate_800,
                disabledTextColor = slate_400,
                backgroundColor = colorBackground,
                focusedBorderColor = fuchsiaBlue_300,
                unfocusedBorderColor = fuchsiaBlue_300,
                disabledBorderColor = fuchsiaBlue_300,
                placeholderColor = slate_400
            )
        )
        // The row is only composed while isError is true, so the column grows taller when an error
        // appears.
        if (isError) {
            Row(
                modifier = Modifier.padding(top = 2.dp),
                horizontalArrangement = Arrangement.Start
            ) {
                // A decorative 14.dp icon with no content description, since the message text
                // beside it carries the meaning.
                Icon(
                    painter = painterResource(id = R.drawable.ic_error_input_yiro_sdk),
                    contentDescription = null,
                    modifier = Modifier.size(14.dp),
                    tint = error_red
                )
                // errorMessage is a string resource id resolved here, so callers pass an R.string
                // value rather than literal text.
                Text(
                    text = stringResource(id = errorMessage),
                    modifier = Modifier.padding(start = 4.dp),
                    color = error_red,
                    style = typography.caption
                )
            }
        }
    }
}
