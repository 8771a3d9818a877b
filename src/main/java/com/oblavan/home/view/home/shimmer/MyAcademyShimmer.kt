/*
 * Draws a single placeholder strip for the academy area: a light gray rounded box with one rounded
 * shimmer bar on its left half. It takes no parameters and keeps no state, and @Preview lets it
 * render by itself.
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
import com.oblavan.capabilities.presentation.theme.light_gray
import com.oblavan.capabilities.presentation.theme.m_horizontal_spacing
import com.oblavan.capabilities.presentation.theme.s_corner_radius
import com.oblavan.capabilities.presentation.theme.triple_internal_spacingg
import com.oblavan.capabilities.presentation.theme.xl10_vertical_spacing
import com.oblavan.capabilities.presentation.theme.xxl_vertical_spacing

@Preview(showBackground = true)
@Composable
fun MyAcademyShimmer() {
    // Padding comes before height and background. The gray box is therefore exactly
    // xl10_vertical_spacing tall, and the vertical padding adds margin above and below it. The
    // weighted children fill the width, so Arrangement.Center has nothing to centre.
    Row(
        modifier = Modifier
            .padding(horizontal = m_horizontal_spacing, vertical = horizontalSpacingMedium)
            .fillMaxWidth()
            .height(xl10_vertical_spacing)
            .background(
                color = light_gray,
                shape = RoundedCornerShape(s_corner_radius)
            ),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The bar and the spacer both have weight 1, so each takes half the box width. The start
        // padding then insets the bar inside its left half, and the bar's height is set separately
        // from the box height.
        ShimmerProvider.GetRoundedCornerShimmer(
            modifier = Modifier
                .weight(1f)
                .padding(start = triple_internal_spacingg)
                .height(xxl_vertical_spacing),
            cornerRadius = 20,
        )
        Spacer(modifier = Modifier.weight(1f))
    }
}
