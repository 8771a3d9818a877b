/*
 * Draws a rounded, clickable text label used as a selectable option. The caller decides whether it
 * is selected, and a tap only invokes onClick, so the look changes only when the caller passes a
 * new selected value.
 */
package com.oblavan.payment.type.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview

import com.oblavan.capabilities.presentation.theme.buttonMediumStyle
import com.oblavan.capabilities.presentation.theme.cornerRadiusXXLarge
import com.oblavan.capabilities.presentation.theme.horizontalSpacingLarge
import com.oblavan.capabilities.presentation.theme.outline_black
import com.oblavan.capabilities.presentation.theme.text_black
import com.oblavan.capabilities.presentation.theme.verticalSpacingMedium
import com.oblavan.capabilities.presentation.theme.white
import com.oblavan.capabilities.presentation.theme.xxs_stroke_width

@Composable
fun TypeChip(
    text: String,
    selected: Boolean,
    onClick: () -> Unit,
) {
    val textStyle = buttonMediumStyle
    // Selected chips invert to white text on an outline_black fill. Unselected chips show
    // text_black on a transparent fill.
    val textColor = if (selected) white else text_black
    val backgroundColor = if (selected) outline_black else Color.Transparent
    Text(
        text = text,
        modifier = Modifier
            .background(backgroundColor, shape = RoundedCornerShape(cornerRadiusXXLarge))
            .border(
                width = xxs_stroke_width,
                color = outline_black,
                shape = RoundedCornerShape(cornerRadiusXXLarge)
            )
            .clickable(onClick = { onClick() })
            .padding(
                horizontal = horizontalSpacingLarge,
                vertical = verticalSpacingMedium
            )
            .semantics { role = Role.Button },
        color = textColor,
        style = textStyle
    )
}

@Preview
@Composable
fun TypeChipPreviewSelected() {
    TypeChip("Pago total", true) {}
}

@Preview
@Composable
fun TypeChipPreviewUnselected() {
    TypeChip("Pago total", false) {}
}
