/*
 * Shows the country selector's dropdown menu inside an exposed dropdown box, visible while the
 * shared expanded state is true. It builds the menu's modifier, offset and popup settings, then
 * hands the anchor size, country list, selection, search text and expanded state to
 * CountrySelectorMenuContent, which fills the menu. Dismissing the menu only clears the expanded
 * flag.
 */
package secret

import androidx.compose.foundation.layout.height
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties
import com.oblavan.capabilities.presentation.theme.xl25_vertical_spacing
import com.oblavan.capabilities.presentation.theme.zero_horizontal_spacing

@Composable
fun ExposedDropdownMenuBoxScope.CountrySelectorDropdown(
    label: String,
    verticalOffset: Float,
    expandedState: MutableState<Boolean>,
    anchorSizeState: MutableState<Size>,
    countries: List<Any>,
    selectedCountryState: MutableState<Any?>,
    searchTextState: MutableState<String>,
) {
    val currentLabel = label
    val anchorSize = anchorSizeState
    val selectedCountry = selectedCountryState
    val expanded = expandedState
    // exposedDropdownSize matches the menu width to the anchor text field, and the label doubles
    // as the accessibility description.
    val menuModifier =
        Modifier
            .height(xl25_vertical_spacing)
            .semantics { contentDescription = currentLabel }
            .exposedDropdownSize()
    // verticalOffset is a plain Float read as dp, e.g. 8f gives 8.dp below the anchor, with no
    // horizontal shift.
    val menuOffset = DpOffset(zero_horizontal_spacing, verticalOffset.dp)
    val popupProperties = PopupProperties()
    // Remembered so one dismiss lambda is reused across recompositions; it captures the
    // MutableState, so it still clears the current flag.
    val dismissRequest =
        remember {
            { expanded.value = false }
        }

    DropdownMenu(
        expanded = expanded.value,
        onDismissRequest = dismissRequest,
        modifier = menuModifier,
        offset = menuOffset,
        properties = popupProperties,
    ) {
        CountrySelectorMenuContent(
            anchorSize,
            countries,
            selectedCountry,
            currentLabel,
            searchTextState,
            expanded,
        )
    }
}
