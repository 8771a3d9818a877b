/*
 * Draws a full-width preview row for a chosen option. The row holds an image slot with the item's
 * thumbnail; when the item has nested options, the first one's thumbnail follows behind a thin
 * vertical divider. Next to it sit a one-line option name and a clickable, underlined label. The
 * composable keeps no state and redraws only from its four arguments. Glide loads each image,
 * showing the same local drawable while it loads and if it fails.
 */
package com.oblavan.capabilities.presentation.reusableComponents.pdp.element

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.model.pdp.response.ComponentsOptions
import com.oblavan.capabilities.presentation.theme.body2
import com.oblavan.capabilities.presentation.theme.cornerRadiusSmall
import com.oblavan.capabilities.presentation.theme.inputLabelStyle
import com.oblavan.capabilities.presentation.theme.m_horizontal_spacing
import com.oblavan.capabilities.presentation.theme.off_white
import com.oblavan.capabilities.presentation.theme.s_horizontal_spacing_2
import com.oblavan.capabilities.presentation.theme.sextuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.strokeWidthSmall
import com.oblavan.capabilities.presentation.theme.text_black
import com.oblavan.capabilities.presentation.theme.xl9_horizontal_spacing
import com.oblavan.capabilities.presentation.theme.xl_surrounding_spacing
import com.oblavan.capabilities.presentation.theme.xl_vertical_spacing
import com.oblavan.capabilities.presentation.theme.xs_surrounding_spacing
import com.oblavan.core.utils.getValueOrEmpty

/**
 * The opt-in is required because GlideImage and placeholder come from Glide's experimental Compose
 * integration; without it the calls do not compile.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun SelectedOptionPreview(item: ComponentsOptions, ctaLabel: String, wide: Boolean, onCTAClicked: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(xs_surrounding_spacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The image slot gets a fixed width chosen by wide, so the text column's start depends
        // only on that flag and not on how many thumbnails are drawn or when they load.
        Row(
            modifier = Modifier
                .width(if (wide) xl9_horizontal_spacing else sextuple_internal_spacing),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The item's imagenURL goes straight to Glide as the model; crop scaling inside the
            // clipped square keeps every thumbnail the same size whatever the source's aspect
            // ratio.
            GlideImage(
                model = item.imagenURL,
                contentDescription = "Image",
                modifier = Modifier
                    .size(xl_surrounding_spacing)
                    .clip(
                        RoundedCornerShape(cornerRadiusSmall)
                    ),
                loading = placeholder(R.drawable.product_card_mock),
                failure = placeholder(R.drawable.product_card_mock),
                alignment = Alignment.Center,
                contentScale = ContentScale.Crop
            )
            // The first option's image is shown next to the item, separated by a divider
            if (item.opciones.isNotEmpty()) {
                // Spacers of equal width on both sides keep the divider centred between the two
                // thumbnails.
                Spacer(
                    modifier = Modifier
                        .width(s_horizontal_spacing_2)
                )
                // This Divider is sized as a vertical line: its width is the stroke width and its
                // height is xl_vertical_spacing, painted off_white through background.
                Divider(
                    modifier = Modifier
                        .width(strokeWidthSmall)
                        .height(xl_vertical_spacing)
                        .background(off_white)
                )
                Spacer(
                    modifier = Modifier
                        .width(s_horizontal_spacing_2)
                )
                // Reading index 0 is guarded by the isNotEmpty check above, so an empty opciones
                // list skips this block rather than throwing; any options after the first are
                // never shown.
                GlideImage(
                    model = item.opciones[0].imagenURL,
                    contentDescription = "Image",
                    modifier = Modifier
                        .size(xl_surrounding_spacing)
                        .clip(
                            RoundedCornerShape(cornerRadiusSmall)
                        ),
                    loading = placeholder(R.drawable.product_card_mock),
                    failure = placeholder(R.drawable.product_card_mock),
                    alignment = Alignment.Center,
                    contentScale = ContentScale.Crop
                )
            }
        }
        // A fixed gap separates the image slot from the text column.
        Spacer(
            modifier = Modifier
                .width(m_horizontal_spacing)
        )
        Column(
            verticalArrangement = Arrangement.Center
        ) {
            // The option name is passed through getValueOrEmpty before display; a single line with
            // ellipsis keeps the row's height fixed for long names.
            Text(
                text = item.nombreOpcion.getValueOrEmpty(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = body2
            )
            // Only this label reacts to clicks, not the whole row; the callback takes no
            // arguments, so the caller must capture which item it belongs to.
            Text(
                text = ctaLabel,
                modifier = Modifier
                    .clickable {
                        onCTAClicked()
                    },
                style = inputLabelStyle.copy(color = text_black, textDecoration = TextDecoration.Underline)
            )
        }
    }
}
