/*
 * Draws one label/value line of the confirmation card, followed by a thin light gray divider
 * unless it is the last row. The label fills the width the value leaves and is kept to one line.
 * The value sizes to its own content, up to two lines with an ellipsis. The emphasized flag only
 * changes the value's style, from body2 to subtitle1.
 */
package com.oblavan.payment.qrconfirmation.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview

import com.oblavan.capabilities.presentation.theme.body2
import com.oblavan.capabilities.presentation.theme.couple_internal_spacing
import com.oblavan.capabilities.presentation.theme.light_gray
import com.oblavan.capabilities.presentation.theme.monuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.subtitle1
import com.oblavan.capabilities.presentation.theme.xxs_stroke_width

@Composable
fun QRConfirmationFormRow(
    label: String,
    value: String,
    emphasized: Boolean = false,
    isLast: Boolean = false,
) {
    Row(
        modifier = Modifier
            .padding(
                horizontal = couple_internal_spacing,
                vertical = monuple_internal_spacing,
            ),
        horizontalArrangement = Arrangement.Start,
    ) {
        // weight(1f) lets the label take the remaining width and pushes the value to the row's
        // end. Because unweighted children are measured first, a very long value can leave the
        // label little room.
        Text(
            modifier = Modifier.weight(1f),
            text = label,
            style = body2,
            maxLines = 1,
        )
        val valueStyle = if (emphasized) subtitle1 else body2
        Text(
            text = value,
            style = valueStyle,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
    }
    // Separator below the row, omitted for the last one
    if (!isLast) {
        // The divider's horizontal inset matches the row padding, so it lines up with the text
        // rather than spanning the card's full width.
        Divider(
            modifier = Modifier.padding(horizontal = couple_internal_spacing),
            thickness = xxs_stroke_width,
            color = light_gray,
        )
    }
}

@Preview
@Composable
fun QRConfirmationFormRowPreview() {
    // Shows a plain row with the default style and a divider below it.
    QRConfirmationFormRow(
        label = "Label A",
        value = "Value A",
        emphasized = false,
        isLast = false,
    )
}
