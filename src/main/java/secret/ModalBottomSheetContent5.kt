/*
 * Column-scoped composable body for a modal bottom sheet. On first composition it launches a
 * one-time effect that calls onDismiss, then renders BottomSheetContent with the stored texts,
 * colour, sheet type, callbacks and tag.
 */
package secret

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.graphics.Color
import com.oblavan.capabilities.presentation.reusableComponents.bottomsheet.BottomSheetContent
import com.oblavan.capabilities.util.enums.BottomSheetTypeEnum
import kotlin.jvm.internal.Ref

private class ModalBottomSheetContent5(
  private val onDismiss: () -> Unit,
  private val contentState: Ref.IntRef,
  private val title: String,
  private val subtitle: String,
  private val message: String,
  private val buttonLabel: String,
  private val backgroundColor: Color?,
  private val sheetType: BottomSheetTypeEnum,
  private val onConfirm: () -> Unit,
  private val onCancel: () -> Unit,
  private val tag: String,
) {
  @Composable
  operator fun invoke(scope: ColumnScope) {
    // The constant null key keeps this effect from restarting on recomposition, so it runs again
    // only if this call leaves and re-enters the composition.
    LaunchedEffect(null) {
      onDismiss()
    }
    // contentState.element is read at composition time, and a plain IntRef is not snapshot state,
    // so changing it does not by itself recompose.
    BottomSheetContent(contentState.element, title, subtitle, message, buttonLabel, backgroundColor,
        sheetType, onConfirm, onCancel, tag)
  }
}
