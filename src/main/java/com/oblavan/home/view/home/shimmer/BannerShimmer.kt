/*
 * Draws a placeholder for a banner while content loads: a full-width rectangular shimmer with two
 * fixed-size rounded squares laid over it. The squares sit at the left and right edges, both
 * centred vertically.
 */
package com.oblavan.home.view.home.shimmer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview

import com.oblavan.capabilities.presentation.shimmer.ShimmerProvider
import com.oblavan.capabilities.presentation.theme.sl_surrounding_spacing
import com.oblavan.capabilities.presentation.theme.xl22_vertical_spacing
import com.oblavan.capabilities.presentation.theme.xxl_surrounding_spacing
import com.oblavan.capabilities.presentation.theme.xl4_corner_radius

@Composable
@Preview(showBackground = true)
fun BannerShimmer() {
   // The height follows the tallest child. In practice this is usually the shimmer's fixed
   // xl22_vertical_spacing height.
   Box(Modifier.fillMaxWidth().wrapContentHeight(), contentAlignment = Alignment.Center) {
       // This is drawn first, so the two squares declared after it paint on top of it.
       ShimmerProvider.GetRectangularShimmer(modifier = Modifier.fillMaxWidth().height(xl22_vertical_spacing))
       // Padding is applied before size, so the square keeps its full xxl_surrounding_spacing size
       // and is pushed in from the start edge by sl_surrounding_spacing.
       Box(modifier = Modifier
           .padding(sl_surrounding_spacing)
           .align(Alignment.CenterStart)
           .size(xxl_surrounding_spacing)
           .background(Color(0xFFE1E0E0), RoundedCornerShape(xl4_corner_radius)))
       // This mirrors the left square at the end edge, with the same size, colour and corner
       // radius.
       Box(modifier = Modifier
           .padding(sl_surrounding_spacing)
           .align(Alignment.CenterEnd)
           .size(xxl_surrounding_spacing)
           .background(Color(0xFFE1E0E0), RoundedCornerShape(xl4_corner_radius))
           .padding(sl_surrounding_spacing))

   }
}
