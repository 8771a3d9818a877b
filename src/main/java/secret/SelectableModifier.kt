/*
 * Builds a selectable modifier from a captured selected flag, enabled flag, role and click
 * handler. Inside a composed block, it uses a remembered interaction source and the current
 * LocalIndication.
 */
package secret

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.selection.selectable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.semantics.Role

class SelectableModifier(
  private val selected: Boolean,
  private val enabled: Boolean,
  private val role: Role?,
  private val onClick: (() -> Unit),
) {
  /**
   * This is a member extension, so it can only be called where an instance of this class is in
   * scope, for example inside with(instance).
   */
  fun Modifier.selectableComposed(): Modifier = composed(
    factory = {
        val interactionSource = remember {
        MutableInteractionSource()
      }
      
      val indication = LocalIndication.current
      Modifier.selectable(
        selected = selected,
        interactionSource = interactionSource,
        indication = indication,
        enabled = enabled,
        role = role,
        onClick = onClick,
      )
    }
  )
}
