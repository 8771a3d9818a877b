/*
 * Shows the first walkthrough page as a full-screen dimmed overlay. The page's title and subtitle
 * sit centred in the space above an info card, and both action callbacks are passed unchanged to
 * that card. The overlay stops bottomPadding above the bottom edge.
 */
package com.oblavan.baseline.ui.main.ui.appwalkthrough

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

import com.oblavan.capabilities.appwalkthrough.AppWalkthroughInfoCardArrowPointer
import com.oblavan.capabilities.appwalkthrough.AppWalkthroughPage
import com.oblavan.capabilities.presentation.theme.internalSpacingLarge
import com.oblavan.capabilities.presentation.theme.monuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.montserratH4
import com.oblavan.capabilities.presentation.theme.selection_color
import com.oblavan.capabilities.presentation.theme.white

/**
 * Both action callbacks default to no-ops, so callers may leave them out.
 */
@Composable
fun AppWalkthroughPage1(
  page: AppWalkthroughPage,
  onPrimaryAction: () -> Unit = {},
  onSecondaryAction: () -> Unit = {},
  bottomPadding: Dp
) {
  // The bottom padding is applied before the background, so a strip of bottomPadding height at the
  // bottom is not dimmed. The second padding insets only the content.
  Column(
    modifier = Modifier
      // Disabled click handler so touches don't reach the content underneath
      .clickable(enabled = false) {}
      .fillMaxSize()
      .padding(bottom = bottomPadding)
      .background(Color.Black.copy(0.8f))
      .padding(internalSpacingLarge),
    horizontalAlignment = Alignment.CenterHorizontally
  ) {

    // This spacer and the one below both have weight 1f, so they split the leftover height evenly
    // and centre the text block.
    Spacer(modifier = Modifier
      .weight(1f)
      .fillMaxWidth())

    Column(horizontalAlignment = Alignment.CenterHorizontally) {
      Text(
        text = page.title,
        style = montserratH4.copy(
          color = selection_color
        )
      )
      Spacer(modifier = Modifier.height(monuple_internal_spacing))
      Text(
        text = page.subTitle,
        style = montserratH4.copy(
          color = white
        )
      )
    }


    Spacer(
      modifier = Modifier
        .weight(1f)
        .fillMaxWidth()
    )

    // As the last child, the card sits at the bottom of the column, and its arrow pointer is set
    // to BOTTOM.
    AppWalkthroughInfoCard(page, onPrimaryAction, onSecondaryAction, AppWalkthroughInfoCardArrowPointer.BOTTOM)
  }
}
