/*
 * Renders a single-line price input whose text is owned by the caller, with a currency label on
 * the left and the amount right-aligned. Every edit goes back through onValueChanged, and it only
 * appears once the caller passes the new text back in.
 */
package com.oblavan.payment.type.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.oblavan.capabilities.presentation.theme.subtitle1
import com.oblavan.capabilities.presentation.theme.white

@Composable
fun PriceTextField(
    text: String,
    hint: String,
    currency: String,
    color: Color,
    style: TextStyle,
    onValueChanged: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Only the color and alignment of the given style are replaced. End alignment keeps the digits
    // against the right edge of the weighted box.
    val textFieldStyle = style.copy(
        color = color,
        textAlign = TextAlign.End
    )

    BasicTextField(
        value = text,
        onValueChange = { onValueChanged(it) },
        modifier = modifier,
        textStyle = textFieldStyle,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
        maxLines = 1,
        decorationBox = { innerTextField ->
            // Currency prefix, with the hint shown while the field is empty
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The currency label takes only the color, not the passed style.
                Text(text = currency, color = color)
                // weight(1f) gives this box all the width left after the currency label. The hint
                // and the input share it, both end-aligned, so the hint sits where typed digits
                // will appear.
                Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.CenterEnd) {
                    // The hint follows the text parameter, not the field's internal state, so it
                    // vanishes only after the caller supplies non-empty text.
                    if (text.isEmpty()) {
                        Text(text = hint, color = color)
                    }
                    innerTextField()
                }
            }
        }
    )
}

@Preview
@Composable
fun PriceTextFieldEmptyPreview() {
    PriceTextField(
        text = "",
        hint = "0.000.00",
        currency = "Bs.",
        color = white,
        style = subtitle1,
        onValueChanged = {}
    )
}

@Preview
@Composable
fun PriceTextFieldPreview() {
    PriceTextField(
        text = "LALALALLALALALALA",
        hint = "0.000.00",
        currency = "Bs.",
        color = white,
        style = subtitle1,
        onValueChanged = {}
    )
}
