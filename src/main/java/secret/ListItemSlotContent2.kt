/*
 * Renders one text slot of a list item: it picks a color from ListItemColors and a font token for
 * the slot, then provides them as the text style around the given content. Each branch skips work
 * when recomposition allows it, and wraps its rendering in a trace event only when tracing is
 * active.
 */
package secret

import androidx.compose.material3.ListItemColors
import androidx.compose.material3.ListItemKt
import androidx.compose.material3.tokens.ListTokens
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

// slot selects the content rendered: 0 headline, 1 overline, otherwise supporting text.
class ListItemSlotContent2(
  private val colors: ListItemColors,
  private val changedFlags: Int,
  private val content: (Composer, Int) -> Unit,
  private val slot: Int
) : (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, changed: Int) {
    when (slot) {
      0 -> {
        // Skips only when changed masked by 0xb equals 2 and the composer may skip; changed 6
        // gives 2 and skips, changed 3 gives 3 and renders.
        if ((changed and 0xb) == 2 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          if (isTraceInProgress()) {
            traceEventStart(-403249643, changed, -1, "androidx.compose.material3.ListItem.<anonymous> (ListItem.kt:84)")
          }
          // Headline color is asked for the enabled state; its flag is changedFlags shr 15 masked
          // by 0x70, then or 6, so changedFlags 0x100000 gives 0x26.
          ListItemKt.`_access$ProvideTextStyleFromToken_3J_VO9M`(
            colors.`headlineColor$material3_release`(true, composer, changedFlags shr 15 and 0x70 or 6).value,
            ListTokens.ListItemLabelTextFont, content, composer, changedFlags shl 6 and 0x380 or 0x30)
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        }
      }
      1 -> {
        if ((changed and 0xb) == 2 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          if (isTraceInProgress()) {
            traceEventStart(-764441232, changed, -1, "androidx.compose.material3.ListItem.<anonymous>.<anonymous> (ListItem.kt:101)")
          }
          // Overline and supporting colors take changedFlags shr 18 masked by 0xe, so 0x80000
          // gives 2; content gets a fixed flag of 48.
          ListItemKt.`_access$ProvideTextStyleFromToken_3J_VO9M`(
            colors.`overlineColor$material3_release`(composer, changedFlags shr 18 and 0xe).value,
            ListTokens.ListItemOverlineFont, content, composer, 48)
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        }
      }
      else -> {
        if ((changed and 0xb) == 2 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          if (isTraceInProgress()) {
            traceEventStart(-1020860251, changed, -1, "androidx.compose.material3.ListItem.<anonymous>.<anonymous> (ListItem.kt:92)")
          }
          ListItemKt.`_access$ProvideTextStyleFromToken_3J_VO9M`(
            colors.`supportingColor$material3_release`(composer, changedFlags shr 18 and 0xe).value,
            ListTokens.ListItemSupportingTextFont, content, composer, 48)
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        }
      }
    }
  }
}
