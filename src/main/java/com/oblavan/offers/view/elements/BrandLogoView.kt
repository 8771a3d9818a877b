/*
 * Shows the brand selector: a full-width LazyRow whose content comes from BrandLogoRowBuilder over
 * the screen model, the selected-brand state and the select callback, with equal spacers above and
 * below. An effect runs BrandLookupSuspendLambda with the requested brand code. getBrandImage maps
 * a brand id to a drawable, falling back to product_card_mock for any id it does not list.
 */
package com.oblavan.offers.view.elements

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.theme.m_vertical_spacing
import com.oblavan.offers.models.OfferScreenDataModel
import com.oblavan.offers.models.data.BrandDataItem
import secret.BrandLogoRowBuilder
import secret.BrandLookupSuspendLambda

@Composable
fun BrandLogoView(
    selectedBrand: MutableState<BrandDataItem>,
    offerScreenDataModel: OfferScreenDataModel,
    brandCode: String? = null,
    onSelect: (BrandDataItem) -> Unit
) {
    Spacer(modifier = Modifier.height(m_vertical_spacing))

    LazyRow(modifier = Modifier.fillMaxWidth(),

        content = BrandLogoRowBuilder(offerScreenDataModel, selectedBrand, onSelect)
    )
    Spacer(modifier = Modifier.height(m_vertical_spacing))

    // Runs when the view enters composition and again when the brand asked for or the brand list
    // arrives (they may come after the first composition); it is cancelled on leaving composition.
    LaunchedEffect(brandCode, offerScreenDataModel.brandList) {
        // A null brandCode is passed on as an empty string.
        BrandLookupSuspendLambda(brandCode.orEmpty(), offerScreenDataModel, onSelect).lookup()
    }
}

@Composable
fun getBrandImage(id: String): Painter {
    // Matching is exact and case-sensitive, so "MAR-ESIKA" falls to the else branch;
    // painterResource needs composition, hence @Composable.
    return when (id) {
        "100" -> painterResource(id = R.drawable.ic_brand_lo_nuevo)
        "mar-lbel" -> painterResource(id = R.drawable.ic_brand_lbel)
        "mar-esika" -> painterResource(id = R.drawable.ic_brand_esika)
        "mar-cyzone" -> painterResource(id = R.drawable.ic_brand_cyzone)
        else -> painterResource(id = R.drawable.product_card_mock)
    }
}
