/*
 * Gives ToneSelector a second composable name with the same parameter list. State moves through
 * the MutableState arguments by reference, so anything ToneSelector writes to selectedTone,
 * selectedToneOrientation, the dropdown flags or isAddProductEnabled is visible to the caller that
 * holds those states.
 */
package secret

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.oblavan.capabilities.presentation.reusableComponents.pdp.element.ToneSelector

/**
 * Forwards all of its arguments unchanged to [ToneSelector].
 */

@Composable
fun ToneSelectorWrapper(
    title: String,
    selectedTone: MutableState<String>,
    tones: List<String>,
    isMultiOrientationSupported: MutableState<Boolean>,
    modifier: Modifier,
    selectedToneOrientation: MutableState<String>,
    isOrientationDropDownExpanded: MutableState<Boolean>,
    tempSelectedToneOrientation: Int,
    isSizeDropDownExpanded: MutableState<String>,
    isAddProductEnabled: MutableState<Boolean>,
    interactionSource: MutableInteractionSource,
    onOptionClick: () -> Unit,
    onAddProductClick: () -> Unit,
    cropEnabled: Boolean,
    croppedUri: String,
    onToneSelected: (Any?) -> Unit,
    onOrientationSelected: (Any?) -> Unit
) {
    // Arguments are matched by position, so reordering parameters here or in ToneSelector would
    // silently swap values of the same type, such as the MutableState<Boolean> pairs or the two
    // (Any?) -> Unit callbacks.
    ToneSelector(
        title,
        selectedTone,
        tones,
        isMultiOrientationSupported,
        modifier,
        selectedToneOrientation,
        isOrientationDropDownExpanded,
        tempSelectedToneOrientation,
        isSizeDropDownExpanded,
        isAddProductEnabled,
        interactionSource,
        onOptionClick,
        onAddProductClick,
        cropEnabled,
        croppedUri,
        onToneSelected,
        onOrientationSelected
    )
}
