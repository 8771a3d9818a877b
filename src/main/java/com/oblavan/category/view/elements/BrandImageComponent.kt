/*
 * Lays out three remote images in one full-width box. Two images of equal size are pinned to the
 * start and end edges and centred vertically. A larger, shadowed image sits at the top centre.
 * Each image has its own click callback and its own Glide-loaded URL. All three show the same
 * drawable while loading and when loading fails. Box draws its children in declaration order, so
 * wherever the images overlap, the centre image is drawn above the two side images.
 */
package com.oblavan.category.view.elements

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.theme.couple_internal_spacing_2
import com.oblavan.capabilities.presentation.theme.duovigintuple_internal_spacing_2
import com.oblavan.capabilities.presentation.theme.horizontalSpacingLarge
import com.oblavan.capabilities.presentation.theme.monuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.novemdecuple_internal_spacing_2
import com.oblavan.capabilities.presentation.theme.octodecuple_internal_spacing_2
import com.oblavan.capabilities.presentation.theme.quindecuple_internal_spacing_2

/**
 * The opt-in is required because GlideImage and the testTagsAsResourceId semantics property are
 * experimental APIs.
 */
@OptIn(ExperimentalGlideComposeApi::class, ExperimentalComposeUiApi::class)
@Composable
fun BrandImageComponent(
    leftImageUrl: String,
    rightImageUrl: String,
    centerImageUrl: String,
    leftImageClick: () -> Unit,
    rightImageClick: () -> Unit,
    centerImageClick: () -> Unit,
) {
    // The horizontal padding shrinks the area the children are aligned in, so the side images stop
    // short of the screen edges. The box takes its height from its tallest child, and the side
    // images are centred vertically against that height.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = horizontalSpacingLarge)
    ) {
        // The clip comes before clickable, so the press ripple is drawn inside the rounded
        // corners. FillBounds stretches the image to exactly the given height and width without
        // keeping its aspect ratio, so the alignment setting has no visible effect.
        GlideImage(
            model = leftImageUrl,
            contentDescription = "",
            modifier = Modifier
                .align(Alignment.CenterStart)
                .height(novemdecuple_internal_spacing_2)
                .width(quindecuple_internal_spacing_2)
                .clip(RoundedCornerShape(monuple_internal_spacing))
                .clickable { leftImageClick() }
                .semantics {
                    // Turns on exposure of test tags within this node as resource ids, so UI
                    // automation tools can find them.
                    testTagsAsResourceId = true
                },
            loading = placeholder(R.drawable.digital_catalog_background),
            failure = placeholder(R.drawable.digital_catalog_background),
            contentScale = ContentScale.FillBounds,
            alignment = Alignment.Center
        )
        // Mirrors the left image at the end edge. Only the URL, the alignment and the callback
        // differ, so a size change must be made in both places to keep them matched.
        GlideImage(
            model = rightImageUrl,
            contentDescription = "",
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .height(novemdecuple_internal_spacing_2)
                .width(quindecuple_internal_spacing_2)
                .clip(RoundedCornerShape(monuple_internal_spacing))
                .clickable { rightImageClick() }
                .semantics {
                    // Works the same as on the left image.
                    testTagsAsResourceId = true
                },
            loading = placeholder(R.drawable.digital_catalog_background),
            failure = placeholder(R.drawable.digital_catalog_background),
            contentScale = ContentScale.FillBounds,
            alignment = Alignment.Center
        )

        // Uses larger height and width constants than the side images. Because it is aligned to
        // TopCenter, its top edge matches the top of the box. The shadow uses the same corner
        // shape as the clip, with black ambient and spot colours and an elevation taken from a
        // theme constant.
        GlideImage(
            model = centerImageUrl,
            contentDescription = "",
            modifier = Modifier
                .align(Alignment.TopCenter)
                .height(duovigintuple_internal_spacing_2)
                .width(octodecuple_internal_spacing_2)
                .clip(RoundedCornerShape(monuple_internal_spacing))
                .shadow(
                    elevation = couple_internal_spacing_2,
                    shape = RoundedCornerShape(monuple_internal_spacing),
                    ambientColor = Color.Black,
                    spotColor = Color.Black
                )
                .clickable { centerImageClick() }
                .semantics {
                    // Works the same as on the side images.
                    testTagsAsResourceId = true
                },
            loading = placeholder(R.drawable.digital_catalog_background),
            failure = placeholder(R.drawable.digital_catalog_background),
            contentScale = ContentScale.FillBounds,
            alignment = Alignment.Center
        )
    }
}
