/*
 * Stores every argument of a text-field decoration box and, when invoked as a composable, forwards
 * them to one of three decoration box functions. kind selects the target and decides how the
 * untyped decorator is cast: to OutlinedTextFieldDefaults, to TextFieldDefaults, or to a
 * TextFieldType passed to CommonDecorationBox. The secondary constructor is the typed entry for
 * the CommonDecorationBox path. A decorator whose type does not match kind fails with a
 * ClassCastException only when invoke runs, not at construction.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.CommonDecorationBox
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.TextFieldType
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Nothing here is remembered across recompositions. Each invoke reads only the constructor
 * arguments, and kind 0, kind 1 and any other value map to the three branches below.
 */
private class TextFieldDecorationBox(
    private val decorator: Any,
    private val value: String,
    private val innerTextField: @Composable () -> Unit,
    private val enabled: Boolean,
    private val singleLine: Boolean,
    private val visualTransformation: VisualTransformation,
    private val interactionSource: InteractionSource,
    private val isError: Boolean,
    private val label: (@Composable () -> Unit)?,
    private val placeholder: (@Composable () -> Unit)?,
    private val leadingIcon: (@Composable () -> Unit)?,
    private val trailingIcon: (@Composable () -> Unit)?,
    private val prefix: (@Composable () -> Unit)?,
    private val suffix: (@Composable () -> Unit)?,
    private val supportingText: (@Composable () -> Unit)?,
    private val colors: TextFieldColors,
    private val contentPadding: PaddingValues,
    private val container: @Composable () -> Unit,
    private val kind: Int,
) {
    /**
     * Takes its parameters in CommonDecorationBox order, reorders them into the primary
     * constructor's order and fixes kind to 2. Objects built this way therefore always take the
     * else branch, with the TextFieldType as decorator.
     */
    constructor(
        type: TextFieldType,
        value: String,
        innerTextField: @Composable (() -> Unit),
        visualTransformation: VisualTransformation,
        label: (@Composable () -> Unit)?,
        placeholder: (@Composable () -> Unit)?,
        leadingIcon: (@Composable () -> Unit)?,
        trailingIcon: (@Composable () -> Unit)?,
        prefix: (@Composable () -> Unit)?,
        suffix: (@Composable () -> Unit)?,
        supportingText: (@Composable () -> Unit)?,
        enabled: Boolean,
        singleLine: Boolean,
        isError: Boolean,
        interactionSource: InteractionSource,
        contentPadding: PaddingValues,
        colors: TextFieldColors,
        container: @Composable () -> Unit
    ) : this(
        type,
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
        prefix,
        suffix,
        supportingText,
        colors,
        contentPadding,
        container,
        2
    )

    @Composable
    operator fun invoke() {
        // Arguments are passed by position, so the order in each call must match the called
        // function's parameter list. Swapping two of the same-typed composable lambdas would
        // compile but fill the wrong slot.
        when (kind) {
            // Kind 0 needs an OutlinedTextFieldDefaults decorator.
            0 -> {
                (decorator as OutlinedTextFieldDefaults).DecorationBox(
                    value,
                    innerTextField,
                    enabled,
                    singleLine,
                    visualTransformation,
                    interactionSource,
                    isError, label, placeholder,
                    leadingIcon,
                    trailingIcon,
                    prefix, suffix,
                    supportingText,
                    colors, contentPadding, container
                )
            }

            // Kind 1 calls the outlined decoration box exposed on TextFieldDefaults, so the
            // decorator must be that object.
            1 -> {
                (decorator as TextFieldDefaults).OutlinedTextFieldDecorationBox(
                    value,
                    innerTextField,
                    enabled,
                    singleLine,
                    visualTransformation,
                    interactionSource,
                    isError, label, placeholder,
                    leadingIcon,
                    trailingIcon,
                    prefix, suffix,
                    supportingText,
                    colors, contentPadding, container
                )
            }

            else -> {
                // Any kind other than 0 or 1 lands here, so a stray kind value with a
                // non-TextFieldType decorator also fails at the cast.
                CommonDecorationBox(
                    decorator as TextFieldType,
                    value,
                    innerTextField,
                    visualTransformation,
                    label, placeholder,
                    leadingIcon,
                    trailingIcon,
                    prefix, suffix,
                    supportingText,
                    enabled,
                    singleLine,
                    isError,
                    interactionSource,
                    contentPadding, colors, container
                )
            }
        }
    }

}
