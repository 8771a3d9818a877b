/*
 * Holds every argument of an outlined text field layout and, when invoked as a composable, passes
 * them all unchanged to OutlinedTextFieldLayout. Most fields are composable slot lambdas, while
 * enabled and borderWidth are plain values and onValueChange receives a Size.
 */
package secret

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.OutlinedTextFieldLayout
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size

class OutlinedTextFieldContent(
    private val modifier: Modifier,
    private val textField: @Composable () -> (Unit),
    private val decoration: @Composable (Modifier) -> (Unit),
    private val label: @Composable () -> (Unit),
    private val placeholder: @Composable () -> (Unit),
    private val leadingIcon: @Composable () -> (Unit),
    private val trailingIcon: @Composable () -> (Unit),
    private val prefix: @Composable () -> (Unit),
    private val enabled: Boolean,
    private val borderWidth: Float,
    private val onValueChange: (Size) -> (Unit),
    private val suffix: @Composable () -> (Unit),
    private val supportingText: @Composable () -> (Unit),
    private val contentPadding: PaddingValues
) {
    @Composable
    operator fun invoke() {
        // The arguments are passed by position, so the field order must match the layout
        // function's parameter order; swapping two slots of the same type, such as prefix and
        // suffix, would still compile but draw each in the other's place.
        OutlinedTextFieldLayout(
            modifier,
            textField,
            decoration,
            label,
            placeholder,
            leadingIcon,
            trailingIcon,
            prefix,
            enabled,
            borderWidth,
            onValueChange,
            suffix,
            supportingText,
            contentPadding
        )
    }
}
