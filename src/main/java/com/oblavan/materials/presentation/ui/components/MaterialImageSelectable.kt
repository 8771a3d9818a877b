/*
 * Renders a post's image from a local file URI as a bordered, cropped tile that can be tapped.
 * When the caller asks for selection, a switch is added in the top-end corner. The component keeps
 * no state. The caller supplies the switch's checked value through switchEnabled and learns of
 * toggles through the two callbacks.
 */
package com.oblavan.materials.presentation.ui.components

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.theme.cornerRadiusSmall
import com.oblavan.capabilities.presentation.theme.internalSpacingMedium
import com.oblavan.capabilities.presentation.theme.off_white
import com.oblavan.capabilities.presentation.theme.strokeWidthSmall

/**
 * Shows a post's local image as a tile. A tap runs onClick. With showSelection a switch is drawn
 * on the tile (checked as switchEnabled says); toggling it runs isSelected and then onSelect.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun MaterialImage(
    localFileUri: String,
    showSelection: Boolean,
    onClick: () -> Unit,
    isSelected: () -> Unit,
    onSelect: () -> Unit,
    switchEnabled: Boolean
) {
    // The whole Box is the tap target for onClick. The Switch, drawn later and so on top, handles
    // its own taps.
    Box(modifier = Modifier.clickable(onClick = onClick)) {
        // Glide loads localFileUri and shows the product_card_mock drawable both while loading and
        // if loading fails. Crop fills the tile and cuts off whatever overflows, keeping the
        // aspect ratio.
        GlideImage(
            model = localFileUri,
            contentDescription = "Image",
            loading = placeholder(R.drawable.product_card_mock),
            failure = placeholder(R.drawable.product_card_mock),
            modifier = Modifier
                .fillMaxSize()
                .border(
                    width = strokeWidthSmall,
                    color = off_white,
                    shape = RoundedCornerShape(cornerRadiusSmall)
                ),
            alignment = Alignment.Center,
            contentScale = ContentScale.Crop
        )
        // With showSelection false, no switch exists at all, so neither isSelected nor onSelect
        // can run.
        if (showSelection) {
            // The lambda ignores the new checked value. Every toggle runs isSelected and then
            // onSelect, in that order. The switch only flips once the caller passes a different
            // switchEnabled.
            Switch(
                checked = switchEnabled,
                onCheckedChange = {
                    isSelected()
                    onSelect()
                },
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(internalSpacingMedium)
            )
        }
    }
}
