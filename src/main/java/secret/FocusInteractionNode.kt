/*
 * A Compose modifier node that holds an interaction source and the current focus interaction, and
 * emits focus interactions to a source. While attached, it emits from a coroutine launched in the
 * node's scope, where the emit may suspend. When detached, it calls non-suspending tryEmit and
 * ignores its Boolean result.
 */
package secret

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import kotlinx.coroutines.launch

class FocusInteractionNode : Modifier.Node() {
                var interactionSource: MutableInteractionSource? = null
                var focus: FocusInteraction.Focus? = null

                fun emitInteraction(source: MutableInteractionSource, interaction: FocusInteraction) {
                  if (isAttached) {
                    coroutineScope.launch { source.emit(interaction) }
                  } else {
                    source.tryEmit(interaction)
                  }
                }
              }
