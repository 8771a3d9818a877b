package secret

import androidx.compose.foundation.text.KeyboardActionScope

/**
 * Keyboard action of ClientTextField that does nothing.
 */
object NoOpKeyboardActionLambda : (KeyboardActionScope) -> Unit {
  /**
   * The body is empty on purpose, and the suppression silences the empty-function lint rule.
   */
  @Suppress("EmptyFunctionBlock")
  override fun invoke(scope: KeyboardActionScope) {}
}
