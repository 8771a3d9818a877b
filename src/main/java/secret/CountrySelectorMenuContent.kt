/*
 * Draws the entries of a country dropdown menu, one item per country in the list, and highlights
 * the currently selected country. The selection lives in shared MutableState objects passed in
 * from outside. Each item's click handler receives the selector, selected-country and
 * selected-name states, so choosing an item can update them. The item's text and its semantics are
 * both built from the item and the same string parameter.
 */
package secret

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics

import com.oblavan.capabilities.presentation.model.CountryDataItem
import com.oblavan.capabilities.presentation.theme.selection_color

class CountrySelectorMenuContent(
    private val `$expanded$delegate`: MutableState<Boolean>,
    private val `$countries`: List<CountryDataItem>,
    private val `$selectedCountry$delegate`: MutableState<CountryDataItem>,
    private val MAX_LINE_COUNT_CATEGORY_NAME: String,
    private val `$isCountrySelector$delegate`: MutableState<CountryDataItem?>,
    private val `$selectedCountryName$delegate`: MutableState<Boolean?>,
) {
    @Composable
    operator fun invoke(`$this$DropdownMenu`: ColumnScope) {
        for (item in `$countries`) {
            // Compares by isoCode rather than by object identity, so a selected copy with the same
            // code is still highlighted.
            val isSelected = `$selectedCountry$delegate`.value.isoCode == item.isoCode

            // A selected row gets selection_color as its background, and every other row stays
            // transparent.
            val radiusButton = Modifier
                .background(if (isSelected) selection_color else Color.Transparent)
                .semantics(properties = CountrySemantics(MAX_LINE_COUNT_CATEGORY_NAME, item, 0))

            DropdownMenuItem(
                text = { CountryItemText(item, MAX_LINE_COUNT_CATEGORY_NAME)() },
                onClick = MenuItemClickLambda(
                    8,
                    `$isCountrySelector$delegate`,
                    item,
                    `$selectedCountry$delegate`,
                    `$selectedCountryName$delegate`,
                ),
                modifier = radiusButton,
            )
        }
    }
}
