/*
 * Recompose-restart block for TextFieldDefaults.OutlinedTextFieldDecorationBox: it stores one
 * call's receiver, slot lambdas, flags, colors and padding. When run with a composer, it calls the
 * decoration box again on the same receiver with those values.
 */
package secret

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.ui.text.input.VisualTransformation
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class OutlinedTextFieldDecorationBoxRestart(
    val textFieldDefaults: TextFieldDefaults,
    val value: String,
    val innerTextField: Function2<Any, Any, Any>,
    val enabled: Boolean,
    val singleLine: Boolean,
    val visualTransformation: VisualTransformation,
    val interactionSource: InteractionSource,
    val isError: Boolean,
    val label: Function2<Any, Any, Any>,
    val placeholder: Function2<Any, Any, Any>,
    val leadingIcon: Function2<Any, Any, Any>,
    val trailingIcon: Function2<Any, Any, Any>,
    val prefix: Function2<Any, Any, Any>,
    val colors: TextFieldColors,
    val contentPadding: PaddingValues,
    val suffix: Function2<Any, Any, Any>,
    val changed: Int,
    val changed2: Int,
    val defaultFlags: Int,
) : Lambda<Any>(2), Function2<Any, Any, Any> {
    /**
     * The Int supplied by Compose is only cast; the masks come from the stored fields.
     */
    override fun invoke(p1: Any, p2: Any): Any {
        var composer = p1 as Composer
        p2 as Int
        // Arguments are positional and suffix follows contentPadding, so any change must keep this
        // order in line with the callee's parameters. The first mask gets its low bit set before
        // updateChangedFlags, the second only goes through updateChangedFlags, and defaultFlags
        // passes unchanged.
        textFieldDefaults.OutlinedTextFieldDecorationBox(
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
            colors,
            contentPadding,
            suffix,
            composer,
            RecomposeScopeImplKt.updateChangedFlags(changed or 1),
            RecomposeScopeImplKt.updateChangedFlags(changed2),
            defaultFlags
        )
        return Unit
    }
}
