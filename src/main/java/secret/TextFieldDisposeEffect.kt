/*
 * Disposable-effect body for a text field's press tracking. It captures the pressed flag and the
 * interaction source, and returns the dispose handler built from them. Compose runs that handler
 * when the effect leaves composition or its keys change.
 */
package secret

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.`TextFieldPressGestureFilterKt$tapPressTextFieldModifier$1$1$1$invoke$$inlined$onDispose$1`
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState

class TextFieldDisposeEffect(
    val isPressed: MutableState<Boolean>,
    val interactionSource: MutableInteractionSource
) : Function1<DisposableEffectScope, DisposableEffectResult> {
    override fun invoke(disposableEffectScope: DisposableEffectScope): DisposableEffectResult {
        return `TextFieldPressGestureFilterKt$tapPressTextFieldModifier$1$1$1$invoke$$inlined$onDispose$1`(
            isPressed,
            interactionSource
        )
    }
}
