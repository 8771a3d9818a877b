/*
 * Shows a full-screen white popup that slides up into place on first composition. It hosts caller
 * content in a top-aligned column, with an optional close icon at the top right that calls
 * onClose. An Animatable starts at 600 and is animated to 0 over 700 ms. The Box reads that value
 * as a dp vertical offset on every frame, so the content moves as the animation runs.
 */
package com.oblavan.order.view.popups

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.theme.couple_internal_spacing
import com.oblavan.capabilities.presentation.theme.m_vertical_spacing
import com.oblavan.capabilities.presentation.theme.triple_internal_spacing
import com.oblavan.capabilities.presentation.theme.white

@Composable
fun AppPopup(
  showCloseIcon: Boolean = true,
  onClose: () -> Unit = {},
  content: @Composable () -> Unit
) {
  val source = remember { MutableInteractionSource() }
  // Slides the popup up from below on first composition
  val offsetY = remember { Animatable(600f) }

  // Keyed on Unit, so the slide runs once each time the popup enters composition and is not
  // restarted by recomposition.
  LaunchedEffect(Unit) {
    offsetY.animateTo(
      targetValue = 0f,
      animationSpec = tween(durationMillis = 700, easing = LinearOutSlowInEasing)
    )
  }

  Box(
    modifier =
      Modifier.fillMaxSize()
        .background(color = white)
        .offset(y = offsetY.value.dp)
  ) {
    Column(
      modifier =
        Modifier.fillMaxSize()
          .padding(bottom = m_vertical_spacing)
          .clickable(interactionSource = source, indication = null) {},
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.CenterHorizontally
    ) {
      if (showCloseIcon) {
        Row(
          modifier =
            (Modifier)
              .fillMaxWidth()
              .padding(
                horizontal = couple_internal_spacing,
                vertical = couple_internal_spacing,
              ),
          horizontalArrangement = Arrangement.End,
          verticalAlignment = Alignment.CenterVertically
        ) {
          // This source is separate from the one above, so the close icon and the column body
          // track their interactions independently.
          val source = remember { MutableInteractionSource() }
          Icon(
            painter = painterResource(id = R.drawable.close),
            contentDescription = "Close Icon",
            modifier =
              (Modifier)
                .size(triple_internal_spacing)
                .clickable(interactionSource = source, indication = null, onClick = onClose)
                .semantics { onClick(label = "Enter") { true } }
          )
        }
      }
      // The caller's content follows the optional close row and starts at the top of the column,
      // centered horizontally.
      content()
    }
  }
}
