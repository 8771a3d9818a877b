/*
 * Content lambda for an animated extended floating action button, run with an
 * AnimatedVisibilityScope receiver. It lays out a fixed-width spacer and then the caller's content
 * in a start-aligned row.
 */
package secret

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.FloatingActionButtonKt
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics

class ExtendedFabContent3(
    private val content: @Composable () -> Unit
) {
  @Composable
  operator fun AnimatedVisibilityScope.invoke() {
    // The empty clearAndSetSemantics block removes the children's semantics, so accessibility
    // services see none of this row's content.
    Row(
      modifier = Modifier.clearAndSetSemantics {  },
      horizontalArrangement = Arrangement.Start
    ) {
      Spacer(modifier = Modifier.width(FloatingActionButtonKt.b))
      content()
    }
  }
}
