/*
 * Holds every argument of one PlainTextField call together with Compose change flags, and replays
 * that call. The two-argument invoke receives the composer, wraps the no-argument composable
 * invoke and calls it in its compiled form, and that invoke passes the stored values straight to
 * PlainTextField.
 */
package secret

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.oblavan.capabilities.presentation.reusableComponents.textfields.PlainTextField
import kotlin.jvm.internal.Lambda

// Recomposes PlainTextField with the arguments and flags of its last call.
class PlainTextFieldLambda(
    val text: String,
    val placeholderText: String,
    val isFocused: MutableState<Boolean>,
    val hasValue: MutableState<Boolean>,
    val isError: MutableState<Boolean>,
    val secureMode: Dp,
    val visualTransformation: Int,
    val keyboardOptions: Modifier,
    val keyboardActions: MutableState<*>,
    val label: MutableState<*>,
    val onTextChange: MutableState<*>,
    val isTextFieldFocused: MutableInteractionSource,
    val singleLine: () -> Unit,
    val supportingText: () -> Unit,
    val enableTopHint: Boolean,
    val placeholder: String,
    val supportingTextCharLimit: (Any) -> Unit,
    val isTextFieldValid: (Any) -> Unit,
    val selectionColors: Int?,
    val onNext: () -> Unit,
    val onDone: MutableState<*>,
    val ime: () -> Unit,
    val changedFlags: Int,
    val changedFlags1: Int,
    val changedFlags2: Int,
    val defaultFlags: Int,
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    // Composable lambdas take the composer and the change flags as trailing arguments once compiled.
    override fun invoke(p1: Any?, p2: Any?) {
        // Only p1 is used, as the Composer; p2 is ignored, and the lowest bit of changedFlags is
        // set before updateChangedFlags, so a stored value of 6 is passed on as 7.
        val content: @Composable () -> Unit = { this@PlainTextFieldLambda() }
        (content as (Composer, Int) -> Unit)(p1 as Composer, updateChangedFlags(changedFlags or 1))
    }

    @Composable
    operator fun invoke() {
        // Arguments are passed positionally in field declaration order, so reordering the
        // constructor fields changes which stored value reaches which PlainTextField parameter.
        PlainTextField(
            text,
            placeholderText,
            isFocused,
            hasValue,
            isError,
            secureMode,
            visualTransformation,
            keyboardOptions,
            keyboardActions,
            label,
            onTextChange,
            isTextFieldFocused,
            singleLine,
            supportingText,
            enableTopHint,
            placeholder,
            supportingTextCharLimit,
            isTextFieldValid,
            selectionColors,
            onNext,
            onDone,
            ime,
        )
    }
}
