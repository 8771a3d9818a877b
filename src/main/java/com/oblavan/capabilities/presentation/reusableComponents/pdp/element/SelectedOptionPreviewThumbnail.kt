/*
 * Renders a small card previewing one chosen option. The card shows the option's image and, when
 * the option carries nested choices, a divider and the first nested choice's image, with the
 * option name and the first nested name stacked below. A round close button is overlaid on the
 * card's top-end corner, and tapping it only invokes the supplied callback, so the caller decides
 * what closing means. Everything shown is read from the passed ComponentsOptions, and the function
 * keeps no state of its own.
 */
package com.oblavan.capabilities.presentation.reusableComponents.pdp.element

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.guru.fontawesomecomposelib.FaIcon
import com.guru.fontawesomecomposelib.FaIcons
import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.model.pdp.response.ComponentsOptions
import com.oblavan.capabilities.presentation.theme.*
import com.oblavan.core.utils.getValueOrEmpty

/**
 * The opt-in is required because GlideImage comes from Glide's experimental Compose integration.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun SelectedOptionPreviewThumbnail(
    option: ComponentsOptions,
    onCloseIconClick: () -> Unit
) {

    // The Box pads start, top and bottom but not end. The Column adds its own outer padding, so
    // the close button aligned to the Box's top-end corner overlaps the card's corner instead of
    // sitting outside it.
    Box(
        modifier = Modifier.padding(
            start = internalSpacingMedium,
            top = internalSpacingMedium,
            bottom = internalSpacingMedium
        )
    ) {
        // Modifier order matters here: the first padding lies outside the white rounded
        // background, and the padding after background becomes inner spacing inside it. The fixed
        // width is why long names below are cut to one ellipsized line.
        Column(
            modifier = Modifier
                .padding(surroundingSpacingSmall)
                .width(duodecuple_internal_spacing)
                .wrapContentHeight()
                .background(color = white, shape = RoundedCornerShape(s_corner_radius))
                .padding(
                    horizontal = xs_horizontal_spacing,
                    vertical = s_vertical_spacing
                ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                modifier = Modifier.height(xl_vertical_spacing),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Loading and failure both use the same mock drawable, so a slow, missing or
                // broken URL still fills the slot. Crop scales the picture to cover the square
                // before the rounded clip trims it.
                GlideImage(
                    model = option.imagenURL,
                    contentDescription = "Image",
                    loading = placeholder(R.drawable.product_card_mock),
                    failure = placeholder(R.drawable.product_card_mock),
                    modifier = Modifier
                        .size(l_surrounding_spacing)
                        .clip(
                            RoundedCornerShape(
                                cornerRadiusSmall
                            )
                        ),
                    alignment = Alignment.Center,
                    contentScale = ContentScale.Crop
                )

                // Only opciones[0] is ever displayed, and any later entries are ignored. This
                // emptiness check is what keeps the index access below from throwing on an option
                // without nested choices.
                if (option.opciones.isNotEmpty()) {
                    Spacer(modifier = Modifier.width(s_horizontal_spacing_2))

                    // The narrow stroke width combined with a taller height turns the Divider into
                    // a vertical separator between the two thumbnails.
                    Divider(
                        modifier = Modifier
                            .width(xxs_stroke_width)
                            .height(xl_surrounding_spacing)
                            .background(off_white)
                    )

                    Spacer(modifier = Modifier.width(s_horizontal_spacing_2))

                    GlideImage(
                        model = option.opciones[0].imagenURL,
                        contentDescription = "Image",
                        loading = placeholder(R.drawable.product_card_mock),
                        failure = placeholder(R.drawable.product_card_mock),
                        modifier = Modifier
                            .size(l_surrounding_spacing)
                            .clip(
                                RoundedCornerShape(
                                    cornerRadiusSmall
                                )
                            ),
                        alignment = Alignment.Center,
                        contentScale = ContentScale.Crop
                    )
                }
            }

            // This gap separates the image row from the text lines beneath it.
            Spacer(modifier = Modifier.height(xs_vertical_spacing))

            // The style depends on the nested list. With a nested choice, the option name uses
            // buttonXSmall as a heading over a second textSmall line. Without one, it is the only
            // line and uses textSmall.
            Text(
                text = option.nombreOpcion.getValueOrEmpty(),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = if (option.opciones.isNotEmpty()) buttonXSmall else textSmall,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )

            // This uses the same condition as the image row, so the nested name appears exactly
            // when the nested thumbnail does.
            if (option.opciones.isNotEmpty()) {
                Text(
                    text = option.opciones[0].nombreOpcion.getValueOrEmpty(),
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    style = textSmall,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }

        // The IconButton is declared after the Column inside the Box, so it is drawn above the
        // card. The callback is wrapped in a lambda and receives no arguments.
        IconButton(
            onClick = { onCloseIconClick() },
            modifier = Modifier
                .align(Alignment.TopEnd)
                .background(color = Color.Gray, shape = CircleShape)
                .size(m_surrounding_spacing)
        ) {
            // The icon has a fixed 10.dp size and a white tint, so it stays small and legible
            // inside the gray circle.
            FaIcon(
                faIcon = FaIcons.Close,
                size = 10.dp,
                tint = white,
                modifier = Modifier
                    .wrapContentSize(), contentDescription = ""
            )
        }
    }
}
