/*
 * Shows one brand from a list as a labeled radio button inside a lazy list item, and hands that
 * brand to the caller's callback when it is clicked.
 */
package secret

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.reusableComponents.radiobutton.LabeledRadioButton
import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.materials.domain.models.BrandModel
import com.oblavan.materials.presentation.models.getBrandById

@Composable
private inline fun LazyItemScope.BrandRadioItem(
    index: Int,
    brands: List<BrandModel>,
    selectedBrand: BrandModel?,
    noinline onBrandSelected: (BrandModel?) -> Unit
) {
    // Throws IndexOutOfBoundsException when index is outside the brands list.
    brands[index].apply {
        // Selection compares ids, so a null selectedBrand marks an entry selected only if that
        // entry's id is also null.
        LabeledRadioButton(
            label = if (name == "MULTIBRAND") {
                // The MULTIBRAND entry gets its label from a string resource instead of the brand
                // lookup.
                CommonExtensions.capitalizeFirstLetter(stringResource(id = R.string.multiBrand))
            } else {
                // A null or non-numeric id is passed to getBrandById as null.
                CommonExtensions.capitalizeFirstLetter(getBrandById(id?.toIntOrNull()).title)
            },
            selected = selectedBrand?.id == id,
            onClick = {
                onBrandSelected(brands[index])
            }
        )
    }
}
