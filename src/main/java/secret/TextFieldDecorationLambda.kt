/*
 * Decorates an outlined text field: given the inner text field slot, it wraps that slot in
 * OutlinedTextFieldDefaults.DecorationBox. The input is single-line and untransformed, with 16 dp
 * horizontal and 12 dp vertical padding and the shared outlined colors. The value and the flags
 * are read from MutableState holders while composing, so changing those states recomposes the
 * decoration. The placeholder, trailing icon and container are further lambdas that share the same
 * states and interaction source.
 */
package secret

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.oblavan.capabilities.presentation.reusableComponents.getOutlinedTextFieldColors

private class TextFieldDecorationLambda(
    private val valueState: MutableState<String>,
    private val enabledState: MutableState<Boolean>,
    private val readOnlyState: MutableState<Boolean>,
    private val interactionSource: MutableInteractionSource,
    private val label: String,
    private val trailingState: MutableState<Boolean>
) : Function3<Function2<Composer, Int, Unit>, Composer, Int, Unit> {

    override fun invoke(
        innerTextField: Function2<Composer, Int, Unit>,
        composer: Composer,
        changed: Int
    ) {
        // When changed carries no bits under mask 14, the composer is asked whether innerTextField
        // changed, and 4 is ORed in if it did or 2 if not. For example, changed = 16 with an
        // unchanged slot gives 18.
        val bitMask = if ((changed and 14) == 0) {
            changed or if (composer.changedInstance(innerTextField)) 4 else 2
        } else changed

        // The body is skipped only when the bits under mask 91 equal exactly 18 and the composer
        // allows skipping. The 18 from the example above skips, while 20, from a changed slot,
        // masks to 16 and recomposes.
        if ((bitMask and 91) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The trace section opens only while tracing is active and closes under the same check
        // after the body, so every start gets its matching end.
        if (isTraceInProgress()) {
            traceEventStart(
                1993732159,
                bitMask,
                -1,
                "com.oblavan.capabilities.presentation.reusableComponents.textfields.TextFieldDropDown.<anonymous> (TextFieldDropDown.kt:141)"
            )
        }
        // Each slot lambda is wrapped with composableLambda under its own fixed key. The label
        // reaches the placeholder slot, and the trailing icon and the container read the same
        // enabled state as the box.
        OutlinedTextFieldDefaults.DecorationBox(
            value = valueState.value,
            innerTextField = innerTextField,
            enabled = enabledState.value,
            singleLine = true,
            visualTransformation = VisualTransformation.None,
            interactionSource = interactionSource,
            isError = readOnlyState.value,
            contentPadding = OutlinedTextFieldDefaults.contentPadding(
                start = 16.dp,
                top = 12.dp,
                end = 16.dp,
                bottom = 12.dp
            ),
            colors = getOutlinedTextFieldColors(),
            placeholder = composableLambda(
                composer,
                276295687,
                true,
                LabelTextLambda(label, 4)
            ),
            trailingIcon = composableLambda(
                composer,
                1982846680,
                true,
                DropDownIconLambda(trailingState, enabledState)
            ),
            container = composableLambda(
                composer,
                206589970,
                true,
                OutlinedContainerLambda(enabledState, readOnlyState, interactionSource, 4)
            )
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
