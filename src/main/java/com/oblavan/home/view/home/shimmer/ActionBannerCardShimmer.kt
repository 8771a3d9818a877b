/*
 * Draws a fixed-height placeholder card for the action banner while content loads. The card is a
 * rounded, light-gray row whose left half holds one animated rounded shimmer bar and whose right
 * half is left empty. It takes no parameters and keeps no state, so it can be shown as-is wherever
 * that placeholder is needed.
 */
package com.oblavan.home.view.home.shimmer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.oblavan.capabilities.presentation.shimmer.ShimmerProvider
import com.oblavan.capabilities.presentation.theme.horizontalSpacingMedium
import com.oblavan.capabilities.presentation.theme.m_horizontal_spacing
import com.oblavan.capabilities.presentation.theme.xl10_vertical_spacing
import com.oblavan.capabilities.presentation.theme.s_corner_radius
import com.oblavan.capabilities.presentation.theme.triple_internal_spacingg
import com.oblavan.capabilities.presentation.theme.xxl_vertical_spacing
import com.oblavan.capabilities.presentation.theme.light_gray

@Preview(showBackground = true)
@Composable
fun ActionBannerCardShimmer() {
    // Padding comes before height and background, so the gray card is inset by the outer spacing
    // and its own height is exactly xl10_vertical_spacing, with the vertical padding added outside
    // it.
    Row(
        modifier = Modifier
            .padding(m_horizontal_spacing, horizontalSpacingMedium)
            .fillMaxWidth()
            .height(xl10_vertical_spacing)
            .background(light_gray, RoundedCornerShape(s_corner_radius)),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weight of 1f paired with the Spacer's equal weight gives this bar half the row
        // width. The start padding then pulls its left edge in from the card edge.
        ShimmerProvider.GetRoundedCornerShimmer(
            modifier = Modifier
                .weight(1f)
                .padding(start = triple_internal_spacingg)
                .height(xxl_vertical_spacing),
            cornerRadius = 20
        )
        // This keeps the right half of the card empty; without it the shimmer bar would take the
        // whole width.
        Spacer(modifier = Modifier.weight(1f))
    }
}
