/*
 * Reruns the Material TextFieldDefaults.TextFieldDecorationBox call with the exact arguments saved
 * from an earlier call, in the (Composer, Int) form Compose uses to restart a composable. The
 * fields hold the label, slot lambdas, state flags, colors, padding and the masks of that call.
 * invoke copies them to locals and passes them through in the callee's parameter order. The
 * changed value given to invoke is not used; the saved masks describe the original arguments
 * instead.
 */
package secret

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.text.input.VisualTransformation

/**
 * The leading icon, trailing icon, prefix and suffix slots are nullable and are passed on exactly
 * as saved, null included.
 */
internal class TextFieldDecorationBoxLambda(
    private val textFieldDefaults: TextFieldDefaults,
    private val label: String,
    private val placeholder: (Composer, Int) -> Unit,
    private val enabled: Boolean,
    private val singleLine: Boolean,
    private val visualTransformation: VisualTransformation,
    private val interactionSource: InteractionSource,
    private val isError: Boolean,
    private val leadingIcon: ((Composer, Int) -> Unit)?,
    private val trailingIcon: ((Composer, Int) -> Unit)?,
    private val prefix: ((Composer, Int) -> Unit)?,
    private val suffix: ((Composer, Int) -> Unit)?,
    private val colors: TextFieldColors,
    private val contentPadding: PaddingValues,
    private val changedFlags: Int,
    private val changedFlags1: Int,
    private val defaultFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val defaults = this.textFieldDefaults
        val text = this.label
        val placeholderContent = this.placeholder
        val isEnabled = this.enabled
        val isSingleLine = this.singleLine
        val transformation = this.visualTransformation
        val source = this.interactionSource
        val hasError = this.isError
        val leading = this.leadingIcon
        val trailing = this.trailingIcon
        val prefixContent = this.prefix
        val suffixContent = this.suffix
        val fieldColors = this.colors
        val padding = this.contentPadding
        // Bit 1 forces the restarted call to recompose
        val updatedFlags = updateChangedFlags(this.changedFlags or 1)
        // The second mask is only refreshed through updateChangedFlags; the force bit is added to
        // the first mask alone.
        val updatedFlags1 = updateChangedFlags(this.changedFlags1)
        // Marks which parameters took their default values in the first call, and is passed on
        // unchanged so the rerun makes the same choice.
        val defaultMask = this.defaultFlags
        defaults.TextFieldDecorationBox(
            text, placeholderContent, isEnabled, isSingleLine, transformation, source, hasError, leading, trailing,
            prefixContent, suffixContent, fieldColors, padding,
            composer, updatedFlags, updatedFlags1, defaultMask
        )
    }
}
