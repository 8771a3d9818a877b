/*
 * Composable lambda body, with a row scope receiver, that draws the close icon; the row scope
 * itself is never used. The image has no content description, a fixed size taken from the theme
 * spacing, and top and end padding. It is emitted between optional trace markers, and the whole
 * body is skipped when nothing changed.
 */
package secret

import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.PainterResources_androidKt

import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.theme.half_internal_spacing
import com.oblavan.capabilities.presentation.theme.monuple_large_internal_spacing
import com.oblavan.capabilities.presentation.theme.quadruple_internal_spacing

/** Close icon drawn inside the filter sheet's button. */
object CloseIconLambda : Function3<RowScope, Composer, Int, Unit> {
  override fun invoke(
    p1: RowScope,
    p2: Composer,
    p3: Int
  ) {
    val `$changed` = p3
    // The body is skipped only when the composer is skipping and the changed bits under mask 0x51
    // equal 0x10. In that case the previously emitted image stays as it is.
    if ((`$changed` and 0x51) == 0x10 && p2.skipping) {
      p2.skipToGroupEnd()
    } else {
      // Trace events are written only while a trace is running, and this start is paired with the
      // end call after the image.
      if (isTraceInProgress()) traceEventStart(1807218613, `$changed`, -1, "com.oblavan.capabilities.presentation.reusableComponents.search.ComposableSingletons\$FilterSheetKt.lambda-1.<anonymous> (FilterSheet.kt:170)")

      // alignment, contentScale, alpha and colorFilter keep their defaults (mask 120)
      ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_close, p2, 0),
        null,
        Modifier.size(quadruple_internal_spacing).padding(top = monuple_large_internal_spacing, end = half_internal_spacing),
        null, null, 0.0f, null, p2, 440, 120)

      if (isTraceInProgress()) traceEventEnd()

    }

  }
}
