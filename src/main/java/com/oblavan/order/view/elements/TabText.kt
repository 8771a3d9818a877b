/*
 * Renders one tab label as centered text whose style and color depend on the selected flag, and,
 * when selected, draws a primary-colored line along its bottom edge. The caller owns the selection
 * state: a tap only calls onClick, so the tab changes its look only when the caller recomposes it
 * with a new selected value.
 */
package com.oblavan.order.view.elements

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.oblavan.capabilities.presentation.theme.body2
import com.oblavan.capabilities.presentation.theme.couple_internal_spacing_2
import com.oblavan.capabilities.presentation.theme.md_theme_light_primary
import com.oblavan.capabilities.presentation.theme.subtitle2
import com.oblavan.capabilities.presentation.theme.text_light_grey

@Composable
fun TabText(text: String, onClick: () -> Unit, selected: Boolean, modifier: Modifier) {
  // The interaction source is remembered so it survives recomposition, and clicks show no ripple
  // because the indication is null.
  val source = remember { MutableInteractionSource() }
  // drawBehind comes before padding, so the underline spans the padded size and lands in the
  // bottom padding. clickable comes after padding, so only the inner text area reacts to taps.
  val modifier =
    modifier
      .drawBehind {
        // Underline the selected tab
        if (selected) {
          val strokeWidthPx = 2.dp.toPx()
          // The line is centered 2sp above the bottom and is 2dp thick, so at density 2 and font
          // scale 1 a 40px-tall tab draws it at y=36, covering y=34 to 38.
          val verticalOffset = size.height - 2.sp.toPx()
          drawLine(
            color = md_theme_light_primary,
            strokeWidth = strokeWidthPx,
            start = Offset(x = 0f, y = verticalOffset),
            end = Offset(x = size.width, y = verticalOffset)
          )
        }
      }
      .padding(top = couple_internal_spacing_2, bottom = couple_internal_spacing_2)
      .clickable(interactionSource = source, indication = null) { onClick() }
  val style = if (selected) subtitle2 else body2
  val textColor = if (selected) md_theme_light_primary else text_light_grey

  Text(
    text = text,
    modifier = modifier,
    textAlign = TextAlign.Center,
    style = style.copy(color = textColor)
  )
}
