/*
 * Lays out dropdown menu content in a column with the standard vertical menu padding and a width
 * set to its children's maximum intrinsic width. It scrolls vertically when the content is taller
 * than the space it is given, and it stacks children from the top, aligned to the start.
 */
package secret

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.DropdownMenuVerticalPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun DropdownMenuContentLambda2(
  modifier: Modifier,
  content: @Composable ColumnScope.() -> Unit
) {
  val dropdownMenuVerticalPadding = DropdownMenuVerticalPadding
  // Padding comes before verticalScroll, so it stays outside the scrolled region.
  // rememberScrollState keeps the scroll position across recompositions.
  Column(
    modifier = modifier
      .padding(
        vertical = dropdownMenuVerticalPadding
      )
      .width(
        IntrinsicSize.Max
      )
      .verticalScroll(
        state = rememberScrollState()
      ),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    content()
  }
}
