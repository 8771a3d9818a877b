/*
 * Renders one brand chip in a horizontal lazy row. invoke looks the item up by index and uses pink
 * as the accent for the brand whose name matches CommonUtils.CYZONE ignoring case, black for the
 * others. It draws a rounded Button whose border and fill take that accent only when the item
 * equals the value in selectedBrandState. A click only hands the item to onSelect and this class
 * never writes selectedBrandState, so the caller must update it for the highlight to move.
 */
package com.oblavan.offers.view.elements

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.oblavan.capabilities.presentation.theme.off_white
import com.oblavan.capabilities.presentation.theme.pink
import com.oblavan.capabilities.presentation.theme.s_horizontal_spacing
import com.oblavan.capabilities.presentation.theme.text_black
import com.oblavan.capabilities.presentation.theme.verticalSpacingXXLarge
import com.oblavan.capabilities.presentation.theme.xxs_stroke_width
import com.oblavan.capabilities.util.CommonUtils
import com.oblavan.offers.models.data.BrandDataItem

class BrandLogoItemContent(
    val items: List<BrandDataItem>,
    val selectedBrandState: MutableState<BrandDataItem>,
    val onSelect: (BrandDataItem) -> Unit
) {
    @Composable
    fun invoke(
        itemScope: LazyItemScope,
        index: Int
    ) {
        // index must be within items; an out-of-range index throws here.
        val item = items[index]
        val textColor = if (item.name.equals(CommonUtils.CYZONE, true)) pink else text_black

        // == calls equals, so selection follows BrandDataItem's equality rather than object
        // identity.
        val selected = selectedBrandState.value == item

        Button(
            modifier = Modifier
                .wrapContentWidth()
                .semantics { contentDescription = item.name.orEmpty() },

            onClick = {
                onSelect.invoke(item)
            },
            border = BorderStroke(xxs_stroke_width, if (selected) textColor else off_white),
            shape = RoundedCornerShape(verticalSpacingXXLarge),
            colors = ButtonDefaults.buttonColors(containerColor = if (selected) textColor else Color.White)
        ) {
            // The inner content gets the same selected flag and accent so it can match the
            // button's filled or white state.
            BrandLogoButtonContent(
                item,
                selected,
                textColor
            )
        }
        // Gives each chip a fixed gap after it, including the last one.
        Spacer(modifier = Modifier.width(s_horizontal_spacing))
    }
}
