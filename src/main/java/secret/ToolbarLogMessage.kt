package secret

import com.oblavan.capabilities.presentation.navigation.BaseComponentState
import com.oblavan.capabilities.util.enums.ToolbarType

/**
 * Builds the toolbar log line; phase 0 logs the state before the update, any other phase after it.
 */
class ToolbarLogMessage(
  val toolbarType: ToolbarType,
  val title: String,
  val state: BaseComponentState,
  val phase: Int,
) : Function0<String> {
  /**
   * State values are read when the message is built, not when this object is created, so POST
   * shows the updated toolbar.
   */
  override fun invoke(): String = when (phase) {
    0 -> "displayToolbar: PRE ${toolbarType} and title: ${title} and ${state.toolbarType.value} and ${state.toolbarTitle.value}"
    else -> "displayToolbar: POST ${toolbarType} and title: ${title} and ${state.toolbarType.value} and ${state.toolbarTitle.value}"
  }
}
