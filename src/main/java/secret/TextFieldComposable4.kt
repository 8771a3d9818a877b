/*
 * Holds all arguments for a text field and, when invoked as a composable, passes the same eighteen
 * arguments in the same order to either the shared TextField or ClientTextField, chosen by it.
 */
package secret

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.oblavan.capabilities.presentation.reusableComponents.textfields.TextField
import com.oblavan.category.view.ClientTextField

/**
 * onValueChange is a MutableState<String>, not a callback; textChange is the String callback and
 * onFocusChange the Boolean one.
 */
class TextFieldComposable4(
    private val value: String,
    private val label: String,
    private val onValueChange: MutableState<String>,
    val errorState: MutableState<Boolean>,
    val focusState: MutableState<Boolean>,
    val maxHeight: Float,
    val maxLine: Int,
    val modifier: Modifier,
    val leadingIconState: MutableState<Int>,
    val trailingIconState: MutableState<Int>,
    val enableState: MutableState<Boolean>,
    val interactionSource: MutableInteractionSource,
    val onLeadingIconClick: () -> Unit,
    val onTrailingIconClick: () -> Unit,
    val enable: Boolean,
    val helperText: String,
    val textChange: (String) -> Unit,
    val onFocusChange: (Boolean) -> Unit,
    private val it: Int
) {
    @Composable
    operator fun invoke() {
        // Only it equal to 0 selects TextField; any other value, negative included, selects
        // ClientTextField, so a change of it swaps which field is composed on the next
        // recomposition.
        when (it) {
            // Arguments are positional, so reordering these fields or either target's parameters
            // can silently swap same-typed values such as the three MutableState<Boolean> fields.
            0 -> TextField(
                value,
                label,
                onValueChange,
                errorState,
                focusState,
                maxHeight,
                maxLine,
                modifier,
                leadingIconState,
                trailingIconState,
                enableState,
                interactionSource,
                onLeadingIconClick,
                onTrailingIconClick,
                enable,
                helperText,
                textChange,
                onFocusChange
            )
            else ->
                ClientTextField(
                    value,
                    label,
                    onValueChange,
                    errorState,
                    focusState,
                    maxHeight,
                    maxLine,
                    modifier,
                    leadingIconState,
                    trailingIconState,
                    enableState,
                    interactionSource,
                    onLeadingIconClick,
                    onTrailingIconClick,
                    enable,
                    helperText,
                    textChange,
                    onFocusChange
                )
        }
    }
}
