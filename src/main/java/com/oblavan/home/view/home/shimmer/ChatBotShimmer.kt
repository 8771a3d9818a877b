/*
 * Draws a placeholder made of a circle above a rounded pill, both from ShimmerProvider, centred
 * horizontally and vertically inside a column of fixed height. It takes no parameters and holds no
 * state, and @Preview lets it render on its own in the IDE preview.
 */
package com.oblavan.home.view.home.shimmer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.oblavan.capabilities.presentation.shimmer.ShimmerProvider
import com.oblavan.capabilities.presentation.theme.horizontalSpacingMedium
import com.oblavan.capabilities.presentation.theme.M_horizontal_spacing
import com.oblavan.capabilities.presentation.theme.Xl16_surrounding_spacing
import com.oblavan.capabilities.presentation.theme.Xl6_vertical_spacing
import com.oblavan.capabilities.presentation.theme.S_vertical_spacing_2
import com.oblavan.capabilities.presentation.theme.Ml_vertical_spacing
import com.oblavan.capabilities.presentation.theme.Xl19_horizontal_spacing

@Preview(showBackground = true)
@Composable
fun ChatBotShimmer() {
    // Padding comes before height in the modifier chain. The content area is therefore exactly
    // Xl16_surrounding_spacing tall, and the vertical padding adds to the total height outside it.
    Column(
        modifier = Modifier
            .padding(
                horizontal = M_horizontal_spacing,
                vertical = horizontalSpacingMedium
            )
            .fillMaxWidth()
            .height(height = Xl16_surrounding_spacing),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // size sets the width and height to the same value, so the circle keeps a fixed diameter.
        ShimmerProvider.GetCircularShimmer(
            modifier = Modifier.size(Xl6_vertical_spacing)
        )

        Spacer(modifier = Modifier.height(S_vertical_spacing_2))

        ShimmerProvider.GetRoundedCornerShimmer(
            Modifier
                .height(Ml_vertical_spacing)
                .width(Xl19_horizontal_spacing),
            cornerRadius = 20
        )
    }
}
