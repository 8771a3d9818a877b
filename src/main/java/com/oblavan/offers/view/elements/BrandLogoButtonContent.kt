package com.oblavan.offers.view.elements

import androidx.compose.foundation.layout.height
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.oblavan.capabilities.presentation.theme.couple_internal_spacing
import com.oblavan.offers.models.data.BrandDataItem

/**
 * Logo of [item] inside its brand button: drawn in the brand's [accentColor], or in white on a
 * selected button, whose fill is that accent colour.
 */
@Composable
fun BrandLogoButtonContent(
    item: BrandDataItem,
    selected: Boolean,
    accentColor: Color
) {
    Icon(
        painter = getBrandImage(item.code),
        contentDescription = item.name,
        modifier = Modifier.height(couple_internal_spacing),
        tint = if (selected) Color.White else accentColor
    )
}
