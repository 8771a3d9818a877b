/*
 * Renders a loading placeholder of two stacked rows, each holding seven square rounded-corner
 * shimmer blocks from ShimmerProvider with spacers between them. The rows are built the same way
 * and are driven by one scroll state, so swiping either row moves both. The column adds top
 * padding above the rows. It takes no parameters, which lets the preview annotation render it
 * directly.
 */
package com.oblavan.home.view.home.shimmer

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.oblavan.capabilities.presentation.shimmer.ShimmerProvider
import com.oblavan.capabilities.presentation.theme.horizontalSpacingMedium
import com.oblavan.capabilities.presentation.theme.m_horizontal_spacing
import com.oblavan.capabilities.presentation.theme.s_vertical_spacing
import com.oblavan.capabilities.presentation.theme.xl7_horizontal_spacing_2

@Composable
@Preview(showBackground = true)
fun EventShimmer() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = horizontalSpacingMedium),
        verticalArrangement = Arrangement.Top,
    ) {
        // Both rows share one scroll state so they scroll together
        val state = rememberScrollState()
        // Scroll is applied before padding, so the start, top and bottom padding belong to the
        // scrolled content, and the start inset slides out of view as the row scrolls.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .horizontalScroll(state)
                .padding(
                    start = m_horizontal_spacing,
                    top = s_vertical_spacing,
                    bottom = s_vertical_spacing
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Every block is followed by a spacer, including the last, so the content width is
            // seven block sizes plus seven spacings plus the start padding.
            repeat(7) {
                ShimmerProvider.GetRoundedCornerShimmer(
                    modifier = Modifier.size(
                        xl7_horizontal_spacing_2
                    ),
                    cornerRadius = 8
                )
                Spacer(modifier = Modifier.width(m_horizontal_spacing))
            }
        }
        // This row repeats the first one. Because the two rows share a scroll state, giving them
        // the same block count, size and padding keeps their blocks lined up while scrolling.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .horizontalScroll(state)
                .padding(
                    start = m_horizontal_spacing,
                    top = s_vertical_spacing,
                    bottom = s_vertical_spacing
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            repeat(7) {
                ShimmerProvider.GetRoundedCornerShimmer(
                    modifier = Modifier.size(
                        xl7_horizontal_spacing_2
                    ),
                    cornerRadius = 8
                )
                Spacer(modifier = Modifier.width(m_horizontal_spacing))
            }
        }
    }
}
