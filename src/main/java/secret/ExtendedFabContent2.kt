/*
 * Lays out an extended floating action button's optional icon and its text in a vertically
 * centered row, using padding values from FloatingActionButtonKt.
 */
package secret

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.material.FloatingActionButtonKt

@Composable
fun ExtendedFabContent2(icon: @Composable (() -> Unit)?, text: @Composable () -> Unit) {
  // Start padding is c when there is an icon and d without one; the end padding is always d, and c
  // also spaces the icon from the text.
  val startPadding = if (icon == null) FloatingActionButtonKt.d else FloatingActionButtonKt.c
  Row(
    modifier = Modifier.padding(start = startPadding, end = FloatingActionButtonKt.d),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    if (icon != null) {
      icon()
      Spacer(Modifier.width(FloatingActionButtonKt.c))
    }
    text()
  }
}
