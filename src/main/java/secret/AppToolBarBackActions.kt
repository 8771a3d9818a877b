/*
 * Draws the trailing actions of a top app bar row: a back and a close icon button, each shown only
 * when its flag is set and the hidden state is false, then an optional fixed-size spacer.
 */
package secret

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

import com.oblavan.capabilities.presentation.reusableComponents.appbar.ComposableSingletonsAppToolBarBack
import com.oblavan.capabilities.presentation.theme.quintuple_internal_spacing

@Composable
fun RowScope.AppToolBarBackActions(
  showBack: Boolean,
  onBack: () -> Unit,
  showClose: Boolean,
  onClose: () -> Unit,
  showSpacer: Boolean,
  isAppToolBarBackHidden: MutableState<Boolean>,
) {
  // The hidden state is read as Compose state, so changing it recomposes this row, while the
  // spacer ignores it and keeps its width.
  if (!isAppToolBarBackHidden.value) {
    if (showBack) {
      IconButton({ onBack() }, content = ComposableSingletonsAppToolBarBack.lambda2)
    }
    if (showClose) {
      IconButton({ onClose() }, content = ComposableSingletonsAppToolBarBack.lambda3)
    }
  }
  if (showSpacer) {
    Box(modifier = Modifier.size(quintuple_internal_spacing))
  }
}
