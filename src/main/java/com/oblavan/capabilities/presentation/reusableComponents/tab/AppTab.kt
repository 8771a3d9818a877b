/*
 * Renders a tap-selectable text tab: when selected it shows white subtitle text over a rounded
 * primary-color rectangle, otherwise grey body text with no background.
 */
package com.oblavan.capabilities.presentation.reusableComponents.tab

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.text.style.TextAlign

import com.oblavan.capabilities.presentation.theme.body2
import com.oblavan.capabilities.presentation.theme.couple_internal_spacing_2
import com.oblavan.capabilities.presentation.theme.md_theme_light_primary
import com.oblavan.capabilities.presentation.theme.subtitle2
import com.oblavan.capabilities.presentation.theme.text_light_grey

@Composable
fun AppTab(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
    selected: Boolean
) {
    // Remembered so it survives recomposition; passing it with a null indication to clickable
    // shows no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    val style =
        if (selected) subtitle2.copy(color = Color.White) else body2.copy(color = text_light_grey)

    // Because clickable follows padding, taps register only inside the vertical padding.
    Text(
        text = text,
        modifier = modifier.drawBehind {
            // drawBehind precedes padding, so size includes the padding; the rectangle spans full
            // width but is 10 px shorter, leaving the bottom uncovered, e.g. 40 px tall becomes
            // 30.
            if (selected) drawRoundRect(
                color = md_theme_light_primary,
                cornerRadius = CornerRadius(7F, 7F),
                size = Size(
                    height = size.height - 10,
                    width = size.width
                ),
                style = Fill
            )
        }.padding(
            top = couple_internal_spacing_2,
            bottom = couple_internal_spacing_2
        ).clickable(interactionSource, null) { onClick.invoke() },
        style = style,
        textAlign = TextAlign.Center
    )
}
