/*
 * Builds a pointer-input modifier that tracks presses on a text field. It remembers a coroutine
 * scope, a nullable press-offset state and the newest onPress callback, then registers a dispose
 * effect keyed on the interaction source. All of these go to TapPressGestureCoroutine, which runs
 * as the pointer-input block restarted when the interaction source changes.
 */
package secret

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.pointerInput

class TextFieldPressModifier(
  private val onPress: (Offset) -> Unit,
  private val interactionSource: MutableInteractionSource,
) {

  @Composable
  fun create(modifier: Modifier): Modifier {

    val scope = rememberCoroutineScope()

    val state = remember {
      mutableStateOf<Offset?>(null)
    }

    // rememberUpdatedState lets a running gesture call the newest onPress without restarting
    // pointer input when only the callback changes.
    val currentPress = rememberUpdatedState(onPress)

    val disposeEffect =
      remember(state, interactionSource) {
        TextFieldDisposeEffect(
          state,
          interactionSource
        )
      }

    DisposableEffect(interactionSource, disposeEffect)

    return Modifier.pointerInput(
      interactionSource,
      TapPressGestureCoroutine(
        scope,
        state,
        interactionSource,
        currentPress
      )
    )
  }
}
