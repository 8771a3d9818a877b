/*
 * Renders CheckboxContent with the given label, hint, checked state and change callback, with
 * Material 3 minimum touch-target enforcement turned off for everything inside it.
 */
package secret

import androidx.compose.material3.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

@Composable
fun AppCheckBoxContent(
    label: String,
    hint: String,
    isChecked: Boolean,
    onStateChange: (Boolean) -> Unit
) {
    CompositionLocalProvider(
        // Make sure that minimum touch target size is not enforced
        LocalMinimumInteractiveComponentEnforcement provides false
    ) { CheckboxContent(label, hint, isChecked, onStateChange) }
}
