/*
 * Captures the full argument list of one of two text-field composables and replays it when invoked
 * with a Composer. The public constructor chosen fixes both the type code and the runtime type of
 * trailing: the String version sets 1 and the lambda version sets 0. Every argument is stored in
 * one common field order, and invoke puts them back into each callee's own parameter order. The
 * Int passed to invoke is not read.
 */
package secret

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.unit.Dp
import com.oblavan.capabilities.presentation.reusableComponents.textfields.TextFieldDropDown
import com.oblavan.capabilities.presentation.reusableComponents.textfields.TextFieldInfo

/**
 * Recomposes [TextFieldDropDown] (type 0) or [TextFieldInfo] (type 1) with the captured arguments.
 */
class TextFieldLambda<T> private constructor(
    val type: Int,
    val label: String,
    val hint: String,
    val valueState: MutableState<T>,
    val expandedState: MutableState<T>,
    val focusState: MutableState<T>,
    val errorState: MutableState<T>,
    val width: Dp,
    val maxLength: Int,
    val itemsState: MutableState<T>,
    val errorMessageState: MutableState<T>,
    val selectionState: MutableState<T>,
    val onClick: () -> Unit,
    val onDismiss: () -> Unit,
    val interactionSource: MutableInteractionSource,
    val enabled: Boolean,
    val trailing: Any?,
    val onValueChange: (T) -> Unit,
    val onSelect: (T) -> Unit,
    val changedFlagsA: Int,
    val changedFlagsB: Int,
    val flags: Int
) : Function2<Composer, Int, Unit>
{
    /**
     * This constructor applies when trailing is a String. Its order (onClick, onDismiss,
     * interactionSource, enabled, trailing, onValueChange, onSelect) follows TextFieldInfo, and it
     * stores type 1. For example, trailing = "abc" gives type 1, and invoke later casts trailing
     * back to String.
     */
    constructor(
        label: String,
        hint: String,
        valueState: MutableState<T>,
        expandedState: MutableState<T>,
        focusState: MutableState<T>,
        errorState: MutableState<T>,
        width: Dp,
        maxLength: Int,
        itemsState: MutableState<T>,
        errorMessageState: MutableState<T>,
        selectionState: MutableState<T>,
        onClick: () -> Unit,
        onDismiss: () -> Unit,
        interactionSource: MutableInteractionSource,
        enabled: Boolean,
        trailing: String,
        onValueChange: (T) -> Unit,
        onSelect: (T) -> Unit,
        changedFlagsA: Int,
        changedFlagsB: Int,
        flags: Int
    ) : this(
            1,
            label,
            hint,
            valueState,
            expandedState,
            focusState,
            errorState,
            width,
            maxLength,
            itemsState,
            errorMessageState,
            selectionState,
            onClick,
            onDismiss,
            interactionSource,
            enabled,
            trailing,
            onValueChange,
            onSelect,
            changedFlagsA,
            changedFlagsB,
            flags
        )

    /**
     * This constructor applies when trailing is a () -> Unit. It puts interactionSource before
     * onClick and trailing last, matching TextFieldDropDown, and it stores type 0. The two
     * overloads differ in trailing's type and in where trailing and interactionSource sit, so the
     * argument types decide which one applies.
     */
    constructor(
        label: String,
        hint: String,
        valueState: MutableState<T>,
        expandedState: MutableState<T>,
        focusState: MutableState<T>,
        errorState: MutableState<T>,
        width: Dp,
        maxLength: Int,
        itemsState: MutableState<T>,
        errorMessageState: MutableState<T>,
        selectionState: MutableState<T>,
        interactionSource: MutableInteractionSource,
        onClick: () -> Unit,
        onDismiss: () -> Unit,
        enabled: Boolean,
        onValueChange: (T) -> Unit,
        onSelect: (T) -> Unit,
        trailing: () -> Unit,
        changedFlagsA: Int,
        changedFlagsB: Int,
        flags: Int
    ) : this (
            0,
            label,
            hint,
            valueState,
            expandedState,
            focusState,
            errorState,
            width,
            maxLength,
            itemsState,
            errorMessageState,
            selectionState,
            onClick,
            onDismiss,
            interactionSource,
            enabled,
            trailing,
            onValueChange,
            onSelect,
            changedFlagsA,
            changedFlagsB,
            flags
        )

    /**
     * Arguments are passed by position. If a callee's parameter list changes, the matching
     * constructor and its branch here must change together.
     */
    override fun invoke(p1: Composer, p2: Int) {
        // Bit 0 is set only on the first flag word; for example, changedFlagsA = 0b110 becomes
        // 0b111 before updateChangedFlags. changedFlagsB goes through updateChangedFlags
        // unchanged, and flags is passed as it is.
        val changedA = updateChangedFlags(changedFlagsA or 0b1)
        // Any type other than 0 reaches TextFieldInfo. Only 0 or 1 can be stored, because the
        // private constructor is reached only through the two constructors above.
        when (type) {
            // The cast of trailing to () -> Unit holds here because type 0 comes only from the
            // constructor whose trailing is a () -> Unit. In the same way, the String cast in the
            // other branch matches type 1.
            0 -> TextFieldDropDown(
                label,
                hint,
                valueState,
                expandedState,
                focusState,
                errorState,
                width,
                maxLength,
                itemsState,
                errorMessageState,
                selectionState,
                interactionSource,
                onClick,
                onDismiss,
                enabled,
                onValueChange,
                onSelect,
                trailing as () -> Unit,
                p1, //composer
                changedA,
                updateChangedFlags(changedFlagsB),
                flags
            )
            else -> TextFieldInfo(
                label,
                hint,
                valueState,
                expandedState,
                focusState,
                errorState,
                width,
                maxLength,
                itemsState,
                errorMessageState,
                selectionState,
                onClick,
                onDismiss,
                interactionSource,
                enabled,
                trailing as String,
                onValueChange,
                onSelect,
                p1, //composer
                changedA,
                updateChangedFlags(changedFlagsB),
                flags
            )
        }
    }
}
