/*
 * Renders one brand filter chip in a lazy list as a rounded button styled by selection, followed
 * by a fixed gap. A tap hands the brand to onBrandSelected; the caller owns the selection and
 * recomposes with the new selectedBrand.
 */
package secret

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics

import com.oblavan.capabilities.presentation.theme.off_white
import com.oblavan.capabilities.presentation.theme.pink
import com.oblavan.capabilities.presentation.theme.s_horizontal_spacing
import com.oblavan.capabilities.presentation.theme.text_black
import com.oblavan.capabilities.presentation.theme.verticalSpacingXXLarge
import com.oblavan.capabilities.presentation.theme.xxs_stroke_width
import com.oblavan.capabilities.util.CommonUtils
import com.oblavan.materials.domain.models.BrandModel

@Composable
fun LazyItemScope.BrandListItemContent(
    brandFilterList: List<BrandModel>,
    selectedBrand: BrandModel?,
    onBrandSelected: (BrandModel) -> Unit,
    index: Int
) {
    // index must lie within brandFilterList, or this lookup throws.
    val item = brandFilterList[index]

    // The name is lowercased before an exact, case-sensitive comparison. A null name makes the
    // comparison false, so the chip falls back to text_black.
    val brandColor = if (item.name?.lowercase().equals(
            CommonUtils.CYZONE,
            ignoreCase = false
        )
    ) pink else text_black
    // Uses ==, so BrandModel's equals decides selection. A null selectedBrand leaves every chip
    // unselected.
    val isSelected = selectedBrand == item

    // When selected, both the fill and the border use brandColor. When unselected, the chip has a
    // white fill with an off_white border.
    Button(
        modifier = Modifier
            .wrapContentWidth()
            .semantics(properties = remember(index) { IndexLambda(index, 11) }),
        onClick = { onBrandSelected(item) },
        shape = RoundedCornerShape(verticalSpacingXXLarge),
        colors = ButtonDefaults.buttonColors(
            containerColor = if (isSelected) brandColor else Color.White
        ),
        border = BorderStroke(
            xxs_stroke_width,
            if (isSelected) brandColor else off_white
        )
    ) {
        // Builds the label content for this brand and runs it with the button's row scope as
        // receiver.
        BrandButtonContent(item, isSelected, brandColor)(this)
    }
    // The trailing gap follows every chip, including the last.
    Spacer(Modifier.width(s_horizontal_spacing))
}
