/*
 * Maps a brand identifier to its logo painter for Compose UI, and falls back to a product card
 * placeholder image for any id it does not recognise.
 */
package com.oblavan.capabilities.presentation.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

import com.oblavan.capabilities.R

@Composable
fun getBrandImage(id: String): Painter {
    return when (id) {
        BrandConstants.ESIKA_NAME -> painterResource(id = R.drawable.ic_brand_esika)
        BrandConstants.LBEL_NAME -> painterResource(id = R.drawable.ic_brand_lbel)
        BrandConstants.CYZONE_NAME -> painterResource(id = R.drawable.ic_brand_cyzone)
        else -> {
            // Matching is exact and case-sensitive, so MULTI_BRAND_NAME, lowercase ids and empty
            // strings all get the placeholder.
            painterResource(id = R.drawable.product_card_mock)
        }
    }
}
