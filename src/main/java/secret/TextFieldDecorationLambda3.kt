/*
 * Each public constructor fixes kind and stores its first argument in handler. The
 * TextFieldDefaults constructor sets kind 0, and the TextFieldType constructor sets kind 1. invoke
 * casts handler back according to kind, so the private constructor must only pair kind 0 with
 * TextFieldDefaults and any other kind with TextFieldType, or the cast fails. Every other argument
 * is captured unchanged and passed straight through when the lambda runs again.
 */
package secret

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.CommonDecorationBox
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.TextFieldType
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.text.input.VisualTransformation
import kotlin.jvm.internal.Lambda

// Restart lambda: kind 0 redraws the outlined decoration box, any other kind the common one.
class TextFieldDecorationLambda3 private constructor(
    val kind: Int,
    val handler: Any,
    val value: String,
    val innerTextField: @Composable () -> Unit,
    val enabled: Boolean,
    val singleLine: Boolean,
    val visualTransformation: VisualTransformation,
    val interactionSource: InteractionSource,
    val isError: Boolean,
    val label: (@Composable () -> Unit)?,
    val placeholder: (@Composable () -> Unit)?,
    val leadingIcon: (@Composable () -> Unit)?,
    val trailingIcon: (@Composable () -> Unit)?,
    val colors: TextFieldColors,
    val contentPadding: PaddingValues,
    val content: @Composable () -> Unit,
    val changed: Int,
    val changed1: Int,
    val defaultFlags: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Kind 0: handler is the TextFieldDefaults receiver that OutlinedTextFieldDecorationBox is
     * called on.
     */
    constructor(
        defaults: TextFieldDefaults,
        value: String,
        innerTextField: @Composable () -> Unit,
        enabled: Boolean,
        singleLine: Boolean,
        visualTransformation: VisualTransformation,
        interactionSource: InteractionSource,
        isError: Boolean,
        label: (@Composable () -> Unit)?,
        placeholder: (@Composable () -> Unit)?,
        leadingIcon: (@Composable () -> Unit)?,
        trailingIcon: (@Composable () -> Unit)?,
        colors: TextFieldColors,
        contentPadding: PaddingValues,
        content: @Composable () -> Unit,
        changed: Int,
        changed1: Int,
        defaultFlags: Int,
    ) : this(
        0, defaults, value, innerTextField, enabled, singleLine, visualTransformation, interactionSource, isError,
        label, placeholder, leadingIcon, trailingIcon, colors, contentPadding, content, changed, changed1,
        defaultFlags
    )

    /**
     * Kind 1: handler is the TextFieldType passed first to CommonDecorationBox. The parameter
     * order differs from the kind 0 constructor, but both map into the same fields.
     */
    constructor(
        type: TextFieldType,
        value: String,
        innerTextField: @Composable () -> Unit,
        visualTransformation: VisualTransformation,
        label: (@Composable () -> Unit)?,
        placeholder: (@Composable () -> Unit)?,
        leadingIcon: (@Composable () -> Unit)?,
        trailingIcon: (@Composable () -> Unit)?,
        enabled: Boolean,
        singleLine: Boolean,
        isError: Boolean,
        interactionSource: InteractionSource,
        contentPadding: PaddingValues,
        colors: TextFieldColors,
        content: @Composable () -> Unit,
        changed: Int,
        changed1: Int,
        defaultFlags: Int,
    ) : this(
        1, type, value, innerTextField, enabled, singleLine, visualTransformation, interactionSource, isError,
        label, placeholder, leadingIcon, trailingIcon, colors, contentPadding, content, changed, changed1,
        defaultFlags
    )

    /**
     * The incoming i is not used. The captured changed, changed1 and defaultFlags are passed on
     * instead.
     */
    override fun invoke(composer: Composer, i: Int) {
        // Any kind other than 0 takes the CommonDecorationBox branch, so kind 1 and any other
        // value behave alike.
        when (kind) {
            // changed or 1 turns on the lowest bit before updateChangedFlags; for example, changed
            // 0x30 becomes 0x31. changed1 is passed through updateChangedFlags without that bit.
            0 -> {
                (handler as TextFieldDefaults).OutlinedTextFieldDecorationBox(
                    value,
                    innerTextField,
                    enabled,
                    singleLine,
                    visualTransformation,
                    interactionSource,
                    isError,
                    label,
                    placeholder,
                    leadingIcon,
                    trailingIcon,
                    colors,
                    contentPadding,
                    content,
                    composer,
                    updateChangedFlags(changed or 1),
                    updateChangedFlags(changed1),
                    defaultFlags
                )
            }
            else -> {
                // Flag handling matches the kind 0 branch: bit 0 is forced on in changed, and
                // changed1 is passed as is.
                CommonDecorationBox(
                    handler as TextFieldType,
                    value,
                    innerTextField,
                    visualTransformation,
                    label,
                    placeholder,
                    leadingIcon,
                    trailingIcon,
                    enabled,
                    singleLine,
                    isError,
                    interactionSource,
                    contentPadding,
                    colors,
                    content,
                    composer,
                    updateChangedFlags(changed or 1),
                    updateChangedFlags(changed1),
                    defaultFlags
                )
            }
        }
    }
}
