/*
 * Shows dropdown menu content from one of two libraries and passes the same transition state,
 * transform origin state, modifier and menu content to whichever one is chosen. The variant set at
 * construction decides the choice and does not change afterwards.
 */
package secret

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.DropdownMenuContent
import androidx.compose.material3.DropdownMenuContent as Material3DropdownMenuContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.TransformOrigin

class DropdownMenuContentLambda5(
  private val transitionState: MutableTransitionState<Boolean>,
  private val expandedState: MutableState<TransformOrigin>,
  private val modifier: Modifier,
  private val menuContent: @Composable ColumnScope.() -> Unit,
  private val variant: Int,
) : @Composable () -> Unit {

  @Composable
  override fun invoke() {
    // Only 0 selects the androidx.compose.material version, and any other value, such as 1 or -1,
    // selects the Material 3 version.
    when (variant) {
      0 -> DropdownMenuContent(
        transitionState,
        expandedState,
        modifier,
        menuContent
      )
      else -> Material3DropdownMenuContent(
        transitionState,
        expandedState,
        modifier,
        menuContent
      )
    }
  }
}
