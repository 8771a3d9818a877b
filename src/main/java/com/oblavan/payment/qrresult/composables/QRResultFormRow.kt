/*
 * Draws one label and value line of the QR result form, with an optional thin divider under it.
 * The label sits at the start of the line and the value fills the space left on the right. The two
 * emphasis flags only change the text styles. The divider is drawn after the Row, so the caller's
 * layout decides where it goes. The preview shows a sample row.
 */
package com.oblavan.payment.qrresult.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.oblavan.capabilities.presentation.theme.body2
import com.oblavan.capabilities.presentation.theme.body3
import com.oblavan.capabilities.presentation.theme.couple_internal_spacing
import com.oblavan.capabilities.presentation.theme.divider_color
import com.oblavan.capabilities.presentation.theme.monuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.subtitle1
import com.oblavan.capabilities.presentation.theme.xxs_stroke_width

@Composable
fun QRResultFormRow(
    label: String,
    value: String,
    labelEmphasized: Boolean = false,
    valueEmphasized: Boolean = false,
    hideDivider: Boolean = false,
) {
    Row(
        modifier = Modifier.padding(
            horizontal = couple_internal_spacing,
            vertical = monuple_internal_spacing
        ),
        horizontalArrangement = Arrangement.Start
    ) {
        // The label takes only its own width and keeps to one line. This leaves all remaining
        // width to the value.
        Text(
            text = label,
            modifier = Modifier
                .wrapContentWidth()
                .padding(end = monuple_internal_spacing),
            maxLines = 1,
            style = if (labelEmphasized) body2 else body3
        )
        // weight(1f) lets the value fill the rest of the row. TextAlign.End pushes it to the right
        // edge, and a long value wraps inside that space.
        Text(
            text = value,
            modifier = Modifier.weight(1f),
            textAlign = TextAlign.End,
            style = if (valueEmphasized) subtitle1 else body3
        )
    }

    // When hideDivider is true, no divider is emitted at all, so the row takes no extra height
    // below it.
    if (!hideDivider)
        Divider(
            modifier = Modifier.padding(horizontal = couple_internal_spacing),
            thickness = xxs_stroke_width,
            color = divider_color
        )
}

@Preview
@Composable
fun QRResultFormRowPreview() {
    QRResultFormRow(
        "Nombre de la consultora",
        "Paula Ines Gomez Ruiz",
        labelEmphasized = false,
        valueEmphasized = false,
        hideDivider = false
    )
}
