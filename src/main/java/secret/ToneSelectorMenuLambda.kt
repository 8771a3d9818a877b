/*
 * Renders the dropdown part of an exposed dropdown menu box. Its open state comes from expanded,
 * and ToneDropdownMenuContent draws the items using the shared selection, pending tone and tone
 * states.
 */
package secret

import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.window.PopupProperties
import com.oblavan.capabilities.presentation.theme.xl25_vertical_spacing

class ToneSelectorMenuLambda(
    private val scope: ExposedDropdownMenuBoxScope,
    private val label: String,
    private val expanded: MutableState<Boolean>,
    private val selectedOption: MutableState<String>,
    private val options: List<String>,
    private val pendingTone: MutableState<String>,
    private val toneState: MutableState<String>,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {

        // The modifier is built inside the scope because exposedDropdownSize is a member of
        // ExposedDropdownMenuBoxScope. Height is capped at xl25_vertical_spacing, and the label
        // becomes the accessibility content description.
        val contentSemantics =
            with(scope) {
                Modifier.heightIn(max = xl25_vertical_spacing)
                    .semantics { contentDescription = label }
                    .exposedDropdownSize()
            }

        DropdownMenu(
            expanded = expanded.value,
            onDismissRequest = { expanded.value = false },
            modifier = contentSemantics,
            properties = PopupProperties()
        ) {
            // The content receives the same MutableState objects as this menu, so the menu and its
            // items read and write one shared state.
            ToneDropdownMenuContent(selectedOption, options, pendingTone, label, toneState, expanded)
        }

    }

}
