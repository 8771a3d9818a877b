/*
 * Renders one tab label whose text style, color and underline depend on selected. A selected tab
 * uses subtitle2 in the primary color with a 2 dp primary line. Otherwise it uses body2 in light
 * grey with a 1 dp grey line. The line is drawn behind the text along its bottom edge, and a tap
 * without ripple calls onClick.
 */
package com.oblavan.caminobrillante.view.elements

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.oblavan.capabilities.presentation.theme.body2
import com.oblavan.capabilities.presentation.theme.couple_internal_spacing_2
import com.oblavan.capabilities.presentation.theme.md_theme_light_primary
import com.oblavan.capabilities.presentation.theme.subtitle2
import com.oblavan.capabilities.presentation.theme.text_light_grey
import com.oblavan.capabilities.presentation.theme.zero_internal_spacing

@Composable
fun TabText(
    text: String,
    onClick: () -> Unit,
    selected: Boolean,
    modifier: Modifier
) {
    val source = remember { MutableInteractionSource() }
    // Keyed on selected so the draw lambda is rebuilt, and drawBehind redraws, only when the
    // selection changes.
    val border: DrawScope.() -> Unit = remember(selected) {
        {
            if (selected)
                // y = size.height puts the line on the bottom edge; the stroke is centered on it,
                // so half of the 2 dp width falls outside the bounds.
                drawLine(
                    color = md_theme_light_primary,
                    start = Offset(zero_internal_spacing.toPx(), size.height),
                    end = Offset(size.width, size.height),
                    strokeWidth = 2.dp.toPx()
                )
            else
                drawLine(
                    color = text_light_grey,
                    start = Offset(zero_internal_spacing.toPx(), size.height),
                    end = Offset(size.width, size.height),
                    strokeWidth = 1.dp.toPx()
                )
        }
    }

    val textStyle = if (selected) subtitle2 else body2
    val color = if (selected) md_theme_light_primary else text_light_grey

    Text(
        text = text,
        modifier = modifier
            .drawBehind(border)
            .padding(top = couple_internal_spacing_2, bottom = couple_internal_spacing_2)
            .clickable(
                interactionSource = source,
                indication = null
            ) {
                onClick()
            },
        textAlign = TextAlign.Center,
        style = textStyle.copy(
            color = color
        ),
    )

}
