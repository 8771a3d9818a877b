/*
 * Acts as a three-argument function for a card form text field, in one of three modes fixed by the
 * constructor that built it. Kind 0 applies a selection change. It maps the start and end offsets
 * to original-text offsets, switches the selection manager's mode and pushes a new TextFieldValue
 * into the TextFieldState, then reports whether it did. Kinds 1 and 2 pass the three arguments to
 * a composable that draws an outlined single-line decoration box around the inner text field. The
 * six constructor slots are untyped, and each kind casts them back to its own types.
 */
package secret

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.text.TextFieldState
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

import com.oblavan.capabilities.presentation.reusableComponents.getOutlinedTextFieldColors

/**
 * Private, so only the three secondary constructors set kind, which keeps each slot holding the
 * type that the casts for that kind expect.
 */
class CardFormFieldDecorator private constructor(
    private val kind : Int,
    private val textOrValue: Any?,
    // Kinds 1 and 2 hand this flag to the decoration as its error state.
    private val enabled: Boolean,
    private val labelId: Any?,
    private val transformation: Any?,
    private val stateOrSource: Any?
): Function3<Any?, Any?, Any?, Any>
{

    /**
     * Kind 0 stores the offset mapping in labelId, the selection manager in transformation and the
     * field state in stateOrSource; the flag decides whether any selection update happens.
     */
    constructor(
        state: TextFieldState,
        manager: TextFieldSelectionManager,
        mapping: OffsetMapping,
        value: TextFieldValue,
        enabled: Boolean
    ) : this(0, value, enabled, mapping, manager, state)
    /**
     * Kind 1 stores a TextFieldValue and an optional drawable resource id for the trailing icon.
     */
    constructor(
        value: TextFieldValue,
        integer: Int?,
        transformation: VisualTransformation,
        source: MutableInteractionSource,
        enabled: Boolean
    ) : this(1, value, enabled, integer, transformation, source)
    /**
     * Kind 2 matches kind 1 except that the text is a plain String.
     */
    constructor(
        integer: Int?,
        s: String,
        transformation: VisualTransformation,
        source: MutableInteractionSource,
        enabled: Boolean
    ) : this(2, s, enabled, integer, transformation, source)

    // Decoration box content for kind 1 (date field) and kind 2 (other card form fields).
    private val decoration: @Composable (@Composable () -> Unit) -> Unit = { innerTextField ->
        when (kind) {
            1 -> {
                val state = textOrValue as TextFieldValue
                val mask = labelId as Int?
                val transformation = transformation as VisualTransformation
                val interactionSource = stateOrSource as MutableInteractionSource
                // A null id leaves the trailing slot empty; otherwise the id is loaded as a vector
                // icon with no content description.
                val trailingIcon: (@Composable () -> Unit)? = mask?.let { id ->
                    @Composable {
                        Icon(
                            imageVector = ImageVector.vectorResource(id),
                            contentDescription = null
                        )
                    }
                }
                val colors: TextFieldColors = getOutlinedTextFieldColors()

                // The box is always drawn as enabled; the stored flag drives only the error state
                // and the container modifier.
                OutlinedTextFieldDefaults.DecorationBox(
                    value = state.text,
                    innerTextField = innerTextField,
                    enabled = true,
                    singleLine = true,
                    visualTransformation = transformation,
                    interactionSource = interactionSource,
                    isError = enabled,
                    trailingIcon = trailingIcon,
                    colors = colors,
                    contentPadding = OutlinedTextFieldDefaults.contentPadding(
                        start = 16.dp,
                        top = 12.dp,
                        end = 16.dp,
                        bottom = 12.dp
                    ),
                    container = {
                        Box(
                            modifier = getTextFieldInputBoxModifier(
                                enabled = enabled,
                                interactionSource = interactionSource
                            )
                        )
                    }
                )
            }
            else -> {
                // Same decoration as kind 1, but the value comes straight from the stored String.
                val text = textOrValue as String
                val mask = labelId as Int?
                val transformation = transformation as VisualTransformation
                val interactionSource = stateOrSource as MutableInteractionSource
                val trailingIcon: (@Composable () -> Unit)? = mask?.let { id ->
                    @Composable {
                        Icon(
                            imageVector = ImageVector.vectorResource(id),
                            contentDescription = null
                        )
                    }
                }
                val colors: TextFieldColors = getOutlinedTextFieldColors()

                OutlinedTextFieldDefaults.DecorationBox(
                    value = text,
                    innerTextField = innerTextField,
                    enabled = true,
                    singleLine = true,
                    visualTransformation = transformation,
                    interactionSource = interactionSource,
                    isError = enabled,
                    trailingIcon = trailingIcon,
                    colors = colors,
                    contentPadding = OutlinedTextFieldDefaults.contentPadding(
                        start = 16.dp,
                        top = 12.dp,
                        end = 16.dp,
                        bottom = 12.dp
                    ),
                    container = {
                        Box(
                            modifier = getTextFieldInputBoxModifier(
                                enabled = enabled,
                                interactionSource = interactionSource
                            )
                        )
                    }
                )
            }
        }
    }

    /**
     * For kind 0, p1 and p2 are the start and end offsets and p3 is the mouse flag. For the other
     * kinds the arguments go through untouched to the decoration.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any {
        when(kind)
        {
            0 -> {
                val start = p1 as Int
                val end = p2 as Int
                val isMouseTriggered = p3 as Boolean
                val offsetMapping = labelId as OffsetMapping
                // Mouse offsets are used as given, while other offsets are mapped from transformed
                // to original text. For example, a mapping that adds a space after four digits
                // would turn transformed offset 5 into original offset 4.
                val transformedStart = if (isMouseTriggered) start else offsetMapping.transformedToOriginal(start)
                val transformedEnd = if (isMouseTriggered) end else offsetMapping.transformedToOriginal(end)

                // When the flag is false, nothing changes and false is returned.
                return if (enabled) {
                    val textFieldValue = textOrValue as TextFieldValue
                    // Only a real change at either end triggers an update; if both ends match the
                    // current selection, the result is false and the manager is left alone.
                    val textRangeHasChanged = transformedStart != textFieldValue.selection.start ||
                            transformedEnd != textFieldValue.selection.end

                    if (textRangeHasChanged) {
                        // Ordering the ends lets a backwards selection be range-checked. For start
                        // 7 and end 3, min is 3 and max is 7, while the TextRange built below
                        // keeps the order 7 to 3.
                        val min = minOf(transformedStart, transformedEnd)
                        val max = maxOf(transformedStart, transformedEnd)
                        val selectionManager = transformation as TextFieldSelectionManager

                        // Both ends must fall within 0..length. On text of length 10, the range
                        // (3, 11) fails, selection mode is exited and false is returned.
                        if (min >= 0 && max <= textFieldValue.annotatedString.length) {
                            // A collapsed range or any mouse-driven change leaves selection mode,
                            // and every other range enters it, before the new value is pushed.
                            if (isMouseTriggered || transformedStart == transformedEnd) {
                                selectionManager.exitSelectionMode()
                            } else {
                                selectionManager.enterSelectionMode()
                            }

                            (stateOrSource as TextFieldState).onValueChange(
                                TextFieldValue(
                                    textFieldValue.annotatedString,
                                    TextRange(transformedStart, transformedEnd)
                                )
                            )

                            true
                        } else {
                            selectionManager.exitSelectionMode()
                            false
                        }
                    } else false
                } else {
                    false
                }
            }
            else -> {
                // At runtime a composable lambda also takes the composer and the change flags.
                @Suppress("UNCHECKED_CAST")
                (decoration as (Any?, Any?, Any?) -> Any?).invoke(p1, p2, p3)
                // The decoration's own result is dropped, and Unit satisfies the non-null Any
                // return type.
                return Unit
            }
        }
    }
}
