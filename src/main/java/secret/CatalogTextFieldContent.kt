/*
 * Bundles every argument CatalogTextField needs into one object, so the text field can be drawn
 * later by calling that object from a composable context.
 */
package secret

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

import com.oblavan.capabilities.presentation.reusableComponents.textfields.CatalogTextField

class CatalogTextFieldContent(private val label: String, private val textState: MutableState<String>, private val hintState: MutableState<String>, private val errorState: MutableState<String>, private val elevation: Float, private val maxLines: Int, private val modifier: Modifier, private val flags: Int, private val leadingState: MutableState<*>, private val trailingState: MutableState<*>, private val supportingState: MutableState<*>, private val interactionSource: MutableInteractionSource, private val onClick: () -> Unit, private val onLongClick: () -> Unit, private val enabled: Boolean, private val text: String, private val onValueChange: (String) -> Unit, private val onFocusChange: (Boolean) -> Unit) {
    /**
     * Because invoke emits UI, it can only be called from another composable.
     */
    @Composable
    operator fun invoke() {
        // Arguments are passed positionally in the constructor's order, so reordering either
        // parameter list means changing both. The MutableState holders are passed by reference, so
        // the caller and the field share the same state objects.
        CatalogTextField(label, textState, hintState, errorState, elevation, maxLines, modifier, flags, leadingState, trailingState, supportingState, interactionSource, onClick, onLongClick, enabled, text, onValueChange, onFocusChange)
    }
}
