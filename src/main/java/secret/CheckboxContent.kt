/*
 * Renders a Material 3 checkbox with default colors, taking its checked state and change callback
 * from the caller. Its semantics come from a LabelSemantics object built from the label and
 * description.
 */
package secret

import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics

/**
 * A checkbox whose semantics are built from [label] and [description].
 */
class CheckboxContent(
    private val label: String?,
    private val description: String?,
    private val checked: Boolean,
    private val onCheckedChange: (Boolean) -> Unit
) {
    @Composable
    operator fun invoke() {
        Checkbox(
            checked = checked,
            onCheckedChange = onCheckedChange,
            colors = CheckboxDefaults.colors(),
            modifier = Modifier.semantics(
                properties = remember(label, description) { LabelSemantics(label, description, 4) }
            )
        )
    }
}
