package secret

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

/**
 * Event handler lambda for a text field of the app toolbar.
 * Depending on [variant] it handles one of two kinds of events:
 * 1. Focus changes (variant 0) - When the text field gains or loses focus
 * 2. Text changes (any other variant) - When the text content is modified by the user
 */
class TextFieldFocusLambda(
    private val focusState: MutableState<Boolean>,
    private val textState: MutableState<Any?>,
    private val onClick: (() -> Unit)?,
    private val variant: Int
) : (Any?) -> Unit {

    /**
     * Handler for text changes in the field.
     * Invokes the callback, clears the focus state and stores the new text.
     * 
     * @param text The new text value after change
     */
    fun onTextChanged(text: String) {
        // Call the onClick lambda
        onClick?.invoke()

        // Every text change resets focusState to false before storing the text.
        focusState.value = false
        // Update the text state
        textState.value = text
    }

    /**
     * Handles a focus change (variant 0) or a text change (other variants).
     * 
     * @param p1 The new focus state or the new text
     */
    override fun invoke(p1: Any?) {
        when (variant) {
            0 -> {
                // For variant 0, p1 must be a FocusState, or the cast throws.
                val focus = p1 as FocusState
                // Update the focus state
                focusState.value = focus.hasFocus
                // textState holds a Boolean here, not text; the check below casts it back.
                // hasFocus also counts a focused child, isFocused only this node.
                textState.value = focus.isFocused
                // If the text field is focused, call the onClick lambda
                if (textState.value as Boolean) {
                    onClick?.invoke()
                }
            }
            else -> onTextChanged(p1 as String)
        }
    }
}
