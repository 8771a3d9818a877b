/*
 * Holds every argument of a Material 3 text field and, when invoked as a composable body, draws it
 * as a BasicTextField. The decoration box is built from TextFieldContentLambda2. Mode 0 follows
 * the outlined field: when a label is given it adds merged semantics and top padding, and it uses
 * the outlined minimum size. Mode 1 uses TextFieldDefaults minimum sizes and changes the modifier
 * in no other way. Both modes read the cursor color from colors and keep the decoration box in the
 * composition through composableLambda. Both also pack stateFlags, layoutFlags and changedFlags
 * into the flag words of BasicTextField.
 */
package secret

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.OutlinedTextFieldTopPadding
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation

/**
 * The constructor is private, so mode is set only by the two secondary constructors. stateFlags,
 * layoutFlags and changedFlags are bit fields that invoke moves into different positions for
 * BasicTextField and the cursor color lookup.
 */
class TextFieldLambda2 private constructor(
    val mode: Int,
    val modifier: Modifier,
    val colors: TextFieldColors,
    val focusEnabled: Boolean,
    val stateFlags: Int,
    val layoutFlags: Int,
    val value: String,
    val onValueChange: (String) -> Unit,
    val enabled: Boolean,
    val readOnly: Boolean,
    val textStyle: TextStyle,
    val keyboardOptions: KeyboardOptions,
    val keyboardActions: KeyboardActions,
    val singleLine: Boolean,
    val maxLines: Int,
    val minLines: Int,
    val visualTransformation: VisualTransformation,
    val interactionSource: MutableInteractionSource,
    val changedFlags: Int,
    val leadingContent: (@Composable () -> Unit)?,
    val trailingContent: (@Composable () -> Unit)?,
    val prefixContent: (@Composable () -> Unit)?,
    val suffixContent: (@Composable () -> Unit)?,
    val labelContent: (@Composable () -> Unit)?,
    val placeholderContent: (@Composable () -> Unit)?,
    val supportingContent: (@Composable () -> Unit)?,
    val containerShape: Shape,
) : Function2<Any?, Any?, Any?> {

    /**
     * Builds mode 1, the path that uses TextFieldDefaults and applies no label padding.
     */
    constructor(
        modifier: Modifier,
        colors: TextFieldColors,
        focusEnabled: Boolean,
        stateFlags: Int,
        layoutFlags: Int,
        value: String,
        onValueChange: (String) -> Unit,
        enabled: Boolean,
        readOnly: Boolean,
        textStyle: TextStyle,
        keyboardOptions: KeyboardOptions,
        keyboardActions: KeyboardActions,
        singleLine: Boolean,
        maxLines: Int,
        minLines: Int,
        visualTransformation: VisualTransformation,
        interactionSource: MutableInteractionSource,
        changedFlags: Int,
        leadingContent: (@Composable () -> Unit)?,
        trailingContent: (@Composable () -> Unit)?,
        prefixContent: (@Composable () -> Unit)?,
        suffixContent: (@Composable () -> Unit)?,
        labelContent: (@Composable () -> Unit)?,
        placeholderContent: (@Composable () -> Unit)?,
        supportingContent: (@Composable () -> Unit)?,
        containerShape: Shape,
    ) : this(
        1,
        modifier,
        colors,
        focusEnabled,
        stateFlags,
        layoutFlags,
        value,
        onValueChange,
        enabled,
        readOnly,
        textStyle,
        keyboardOptions,
        keyboardActions,
        singleLine,
        maxLines,
        minLines,
        visualTransformation,
        interactionSource,
        changedFlags,
        leadingContent,
        trailingContent,
        prefixContent,
        suffixContent,
        labelContent,
        placeholderContent,
        supportingContent,
        containerShape,
    )

    /**
     * Builds mode 0, the outlined path. The two constructors differ only in where leadingContent
     * sits: moving it to the front is what gives them distinct signatures.
     */
    constructor(
        leadingContent: (@Composable () -> Unit)?,
        modifier: Modifier,
        colors: TextFieldColors,
        focusEnabled: Boolean,
        stateFlags: Int,
        layoutFlags: Int,
        value: String,
        onValueChange: (String) -> Unit,
        enabled: Boolean,
        readOnly: Boolean,
        textStyle: TextStyle,
        keyboardOptions: KeyboardOptions,
        keyboardActions: KeyboardActions,
        singleLine: Boolean,
        maxLines: Int,
        minLines: Int,
        visualTransformation: VisualTransformation,
        interactionSource: MutableInteractionSource,
        changedFlags: Int,
        trailingContent: (@Composable () -> Unit)?,
        prefixContent: (@Composable () -> Unit)?,
        suffixContent: (@Composable () -> Unit)?,
        labelContent: (@Composable () -> Unit)?,
        placeholderContent: (@Composable () -> Unit)?,
        supportingContent: (@Composable () -> Unit)?,
        containerShape: Shape,
    ) : this(
        0,
        modifier,
        colors,
        focusEnabled,
        stateFlags,
        layoutFlags,
        value,
        onValueChange,
        enabled,
        readOnly,
        textStyle,
        keyboardOptions,
        keyboardActions,
        singleLine,
        maxLines,
        minLines,
        visualTransformation,
        interactionSource,
        changedFlags,
        leadingContent,
        trailingContent,
        prefixContent,
        suffixContent,
        labelContent,
        placeholderContent,
        supportingContent,
        containerShape,
    )

    /**
     * In both modes this casts a to Composer and b to a number, delegates to the typed overload,
     * and returns Unit. An argument of the wrong type throws ClassCastException.
     */
    override fun invoke(a: Any?, b: Any?): Any? {
        if (mode == 0) {
            invoke(a as Composer, (b as Number).toInt())
        } else {
            invoke(a as Composer, (b as Number).toInt())
        }
        return Unit
    }

    /**
     * Mode picks the trace label, the minimum size defaults, whether label semantics and padding
     * apply, and the argument order for TextFieldContentLambda2. Any mode other than 0 takes the
     * second branch.
     */
    fun invoke(composer: Composer, changedFlags: Int) {
        when (mode) {
            0 -> {
                // The field is skipped only when bits 0, 1 and 3 of changedFlags read 0b010 and
                // the composer is skipping. For example, 2 may skip, while 6 gives 6 and 0x0b = 2
                // and may also skip, and 3 always recomposes.
                val isLazyGate = changedFlags and 0x0b
                if (isLazyGate == 0x02 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -1886965181,
                            changedFlags,
                            -1,
                            "androidx.compose.material3.OutlinedTextField.<anonymous> (OutlinedTextField.kt:170)",
                        )
                    }
                    // Only a non-null labelContent adds merged semantics and the outlined top
                    // padding. Without it the caller's modifier is used unchanged.
                    val labelLayoutModifier = if (labelContent != null) {
                        // semantics is called with mergeDescendants true, and
                        // OutlinedTextFieldTopPadding is reserved above the field.
                        modifier.semantics(true, EmptySemanticsLambda4).padding(
                            top = OutlinedTextFieldTopPadding,
                        )
                    } else {
                        modifier
                    }
                    // defaultMinSize only applies where the incoming constraints leave a minimum
                    // unset, so a size set by the caller still wins.
                    val defaultedMinSize = labelLayoutModifier.defaultMinSize(
                        minWidth = OutlinedTextFieldDefaults.MinWidth,
                        minHeight = OutlinedTextFieldDefaults.MinHeight,
                    )
                    // The last argument moves layoutFlags bits 7 to 9 down to bits 4 to 6 and
                    // stateFlags bits 10 to 12 down to bits 1 to 3. For example, layoutFlags 0x380
                    // and stateFlags 0x1c00 give 0x70 or 0x0e = 0x7e. Reading value makes this
                    // composition depend on the returned color state.
                    val cursorColor = SolidColor(
                        colors.`cursorColor$material3_release`(
                            focusEnabled,
                            composer,
                            layoutFlags shr 3 and 0x70 or (stateFlags shr 9 and 0x0e),
                        ).value,
                    )
                    // These locals are plain reads of the fields, and they are passed one to one
                    // to BasicTextField below.
                    val textValue = value
                    val onChange = onValueChange
                    val isEnabled = enabled
                    val isReadOnly = readOnly
                    val style = textStyle
                    val kbOptions = keyboardOptions
                    val kbActions = keyboardActions
                    val single = singleLine
                    val max = maxLines
                    val min = minLines
                    val transform = visualTransformation
                    val source = interactionSource
                    // composableLambda stores the decoration box in the composition under this key
                    // with tracking on, so a recomposition updates the same lambda instead of
                    // creating a new one. Mode 1 uses a different key.
                    val decorationBox: Any = ComposableLambdaKt.composableLambda(
                        composer,
                        1474611661,
                        true,
                        TextFieldContentLambda2(
                            value,
                            enabled,
                            singleLine,
                            visualTransformation,
                            interactionSource,
                            focusEnabled,
                            leadingContent,
                            trailingContent,
                            prefixContent,
                            suffixContent,
                            labelContent,
                            placeholderContent,
                            supportingContent,
                            colors,
                            this.changedFlags,
                            stateFlags,
                            layoutFlags,
                            containerShape,
                        ),
                    )
                    // bits0 keeps changedFlags bits 1 to 6 and 10 to 15 (mask 0xfc7e, so 0xffff
                    // gives 0xfc7e) and adds stateFlags bits 16 to 27 shifted up three places; for
                    // example, 0x70000 becomes 0x380000. bits1 moves stateFlags bits 28 to 30 down
                    // to bits 1 to 3, stateFlags bits 13 to 15 down to bits 4 to 6, and
                    // layoutFlags bits 1 to 3 up to bits 10 to 12, then adds the fixed 0x30000.
                    BasicTextField(
                        value = textValue,
                        onValueChange = onChange,
                        modifier = defaultedMinSize,
                        enabled = isEnabled,
                        readOnly = isReadOnly,
                        textStyle = style,
                        keyboardOptions = kbOptions,
                        keyboardActions = kbActions,
                        singleLine = single,
                        maxLines = max,
                        minLines = min,
                        visualTransformation = transform,
                        interactionSource = source,
                        cursorBrush = cursorColor,
                        decorationBox = decorationBox as @Composable (@Composable () -> Unit) -> Unit,
                        composer = composer,
                        bits0 = (this.changedFlags and 0xe000) or ((this.changedFlags and 0x0e) or (this.changedFlags and 0x70) or (this.changedFlags and 0x1c00)) or (stateFlags shl 3 and 0x380000) or (stateFlags shl 3 and 0x1c00000) or (stateFlags shl 3 and 0xe000000) or (stateFlags shl 3 and 0x70000000),
                        bits1 = (stateFlags shr 27 and 0x0e) or 0x30000 or (stateFlags shr 9 and 0x70) or (layoutFlags shl 9 and 0x1c00),
                        bits2 = 0x1000,
                    )
                    // Closes the trace event opened above when tracing is in progress.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }
            }
            else -> {
                // The skip rule is the same as in mode 0.
                val isLazyGate = changedFlags and 0x0b
                if (isLazyGate == 0x02 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            1859145987,
                            changedFlags,
                            -1,
                            "androidx.compose.material3.TextField.<anonymous> (TextField.kt:196)",
                        )
                    }
                    // Mode 1 adds no label semantics or padding here, although labelContent is
                    // still passed to the decoration box.
                    val defaultedMinSize = modifier.defaultMinSize(
                        minWidth = TextFieldDefaults.MinWidth,
                        minHeight = TextFieldDefaults.MinHeight,
                    )
                    // The cursor color lookup and its packed flags match mode 0 exactly.
                    val cursorColor = SolidColor(
                        colors.`cursorColor$material3_release`(
                            focusEnabled,
                            composer,
                            layoutFlags shr 3 and 0x70 or (stateFlags shr 9 and 0x0e),
                        ).value,
                    )
                    val textValue = value
                    val sizedModifier = defaultedMinSize
                    val onChange = onValueChange
                    val isEnabled = enabled
                    val isReadOnly = readOnly
                    val style = textStyle
                    val kbOptions = keyboardOptions
                    val kbActions = keyboardActions
                    val single = singleLine
                    val max = maxLines
                    val min = minLines
                    val transform = visualTransformation
                    val source = interactionSource
                    // containerShape is passed before colors here but last in mode 0, and the
                    // composableLambda key differs from mode 0's.
                    val decorationBox: Any = ComposableLambdaKt.composableLambda(
                        composer,
                        -288211827,
                        true,
                        TextFieldContentLambda2(
                            value,
                            enabled,
                            singleLine,
                            visualTransformation,
                            interactionSource,
                            focusEnabled,
                            leadingContent,
                            trailingContent,
                            prefixContent,
                            suffixContent,
                            labelContent,
                            placeholderContent,
                            supportingContent,
                            containerShape,
                            colors,
                            this.changedFlags,
                            stateFlags,
                            layoutFlags,
                        ),
                    )
                    // bits0 uses the same masks as mode 0 in another order, so both modes send
                    // identical flags for identical inputs.
                    BasicTextField(
                        value = textValue,
                        onValueChange = onChange,
                        modifier = sizedModifier,
                        enabled = isEnabled,
                        readOnly = isReadOnly,
                        textStyle = style,
                        keyboardOptions = kbOptions,
                        keyboardActions = kbActions,
                        singleLine = single,
                        maxLines = max,
                        minLines = min,
                        visualTransformation = transform,
                        interactionSource = source,
                        cursorBrush = cursorColor,
                        decorationBox = decorationBox as @Composable (@Composable () -> Unit) -> Unit,
                        composer = composer,
                        bits0 = (this.changedFlags and 0x0e) or (this.changedFlags and 0x70) or (this.changedFlags and 0x1c00) or (this.changedFlags and 0xe000) or (stateFlags shl 3 and 0x380000) or (stateFlags shl 3 and 0x1c00000) or (stateFlags shl 3 and 0xe000000) or (stateFlags shl 3 and 0x70000000),
                        bits1 = (stateFlags shr 27 and 0x0e) or 0x30000 or (stateFlags shr 9 and 0x70) or (layoutFlags shl 9 and 0x1c00),
                        bits2 = 0x1000,
                    )
                    // Closes the trace event opened above when tracing is in progress.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }
            }
        }
    }
}
