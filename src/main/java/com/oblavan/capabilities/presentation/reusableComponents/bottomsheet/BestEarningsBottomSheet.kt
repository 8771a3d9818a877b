/*
 * Renders a bottom-sheet body that compares the offer the user already picked with a better one
 * and lets them swap to the better offer or keep their choice. A fixed header column sits on top
 * of a vertically scrolling purple column. The scrolling column holds labels, the offer images, a
 * toggleable detail row, the two price pairs, the replace button and the keep link. The only
 * internal state is the `expanded` flag, which the "detail" text flips and the optional detail row
 * reads. Everything else comes from the parameters, and the three callbacks pass each user action
 * back to the caller.
 */
package com.oblavan.capabilities.presentation.reusableComponents.bottomsheet

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.reusableComponents.animations.PositionedRandomSparkles
import com.oblavan.capabilities.presentation.reusableComponents.animations.StaggeredColorCyclingArrows
import com.oblavan.capabilities.presentation.reusableComponents.button.AppButton
import com.oblavan.capabilities.presentation.theme.*

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun BestEarningsBottomSheet(
    buyPrice: String = "",
    gainPrice: String = "",
    bestBuyPrice: String = "",
    bestGainPrice: String = "",
    snackBarImage: String = "",
    offerImage: String = "",
    leftText: String = "",
    bottomSheetImage: String = "",
    rightText: String = "",
    centeredSubtitle: String = "",
    description: String = "Revisamos tu pedido y encontramos una mejor oferta",
    headerLabel: String = "EN TU PEDIDO",
    badgeText: String = "MEJOR OFERTA",
    detailText: String = "Ver detalle",
    buttonText: String = "¡Reemplazar por la Mejor oferta!",
    keepText: String = "Mantengo mis ofertas seleccionadas",
    onReplaceClicked: () -> Unit,
    onDismiss: () -> Unit,
    onViewMoreClick: () -> Unit,
) {
    // Starts collapsed. Because it uses `remember` rather than `rememberSaveable`, it survives
    // recomposition but resets to false when the composable leaves the composition or the activity
    // is recreated.
    var expanded by remember { mutableStateOf(false) }
    // Two stacked sections: the first never scrolls, and only the second column below it scrolls.
    Column {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = couple_internal_spacing),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // An empty URL hides the image entirely. A non-empty URL that fails to load, or is
            // still loading, shows the `product_card_mock` drawable instead.
            if (snackBarImage.isNotEmpty()) {
                GlideImage(
                    model = snackBarImage,
                    contentDescription = "SnackBar Image",
                    modifier = Modifier
                        .size(octuple_internal_spacing)
                        .border(
                            width = xxs_stroke_width,
                            color = light_gray4,
                            shape = RoundedCornerShape(xs_corner_radius)
                        ),
                    contentScale = ContentScale.Fit,
                    alignment = Alignment.Center,
                    failure = placeholder(R.drawable.product_card_mock),
                    loading = placeholder(R.drawable.product_card_mock),
                )
            }
            // Drawn whether or not `centeredSubtitle` is empty, so its top padding stays in the
            // layout even when there is no text.
            Text(
                text = centeredSubtitle,
                style = subtitle2.copy(textAlign = TextAlign.Center),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = monuple_large_internal_spacing)
            )
        }
        // `wrapContentHeight` lets the column take its content height. `verticalScroll` only lets
        // the user scroll once the parent limits that height, for example when the sheet is
        // shorter than its content.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(light_purple2)
                .wrapContentHeight()
                .verticalScroll(rememberScrollState())
        ) {
            // The `description` default is a fixed Spanish sentence, so callers that pass nothing
            // still get copy here.
            Text(
                text = description,
                style = montserratH6,
                modifier = Modifier.padding(couple_internal_spacing)
            )
            // `SpaceBetween` pins the header label to the start edge and the badge to the end
            // edge, however long either string is.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = triple_internal_spacing_s,
                        top = s_vertical_spacing_2,
                        end = triple_internal_spacing_s
                    ),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // Border is applied before padding, so the outline wraps the padded area and forms
                // an outlined chip around the text.
                Text(
                    text = headerLabel,
                    style = buttonXSmall.copy(color = text_gray_black),
                    modifier = Modifier
                        .border(
                            width = xxs_stroke_width,
                            shape = RoundedCornerShape(smm_corner_radius),
                            color = text_gray_black
                        )
                        .padding(horizontal = couple_internal_spacing_2, vertical = half_internal_spacing)
                )
                // Filled variant of the chip above: the background replaces the border, and the
                // text is white on `best_earning_gana`.
                Text(
                    text = badgeText,
                    style = buttonXSmall.copy(color = white),
                    modifier = Modifier
                        .background(
                            color = best_earning_gana,
                            shape = RoundedCornerShape(smm_corner_radius)
                        )
                        .padding(horizontal = couple_internal_spacing_2, vertical = half_internal_spacing)
                )
            }
            // Left group shows the current items, the middle shows the arrows, and the right shows
            // the best-offer image with its detail link, spread apart by `SpaceBetween`.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = s_horizontal_spacing, end = s_horizontal_spacing),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The same `snackBarImage` URL shown in the header appears again here at a smaller
                // size, clipped instead of bordered.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    if (snackBarImage.isNotEmpty()) {
                        GlideImage(
                            model = snackBarImage,
                            contentDescription = "Best Earnings Offer",
                            modifier = Modifier
                                .size(septuplee_internal_spacing_1)
                                .clip(RoundedCornerShape(xs_corner_radius)),
                            contentScale = ContentScale.Fit,
                            alignment = Alignment.Center,
                            failure = placeholder(R.drawable.product_card_mock),
                            loading = placeholder(R.drawable.product_card_mock),
                        )
                    }
                    // The spacers sit outside the image conditionals. With an empty
                    // `snackBarImage` or `offerImage`, the gap beside the plus icon still remains.
                    Spacer(modifier = Modifier.width(xs_corner_radius))
                    Image(
                        painter = painterResource(R.drawable.plus_icon),
                        contentDescription = null,
                        modifier = Modifier.size(xm_corner_radius)
                    )
                    Spacer(modifier = Modifier.width(xs_corner_radius))
                    if (offerImage.isNotEmpty()) {
                        GlideImage(
                            model = offerImage,
                            contentDescription = "Best Earnings Offer",
                            modifier = Modifier
                                .size(septuplee_internal_spacing_1)
                                .clip(RoundedCornerShape(xs_corner_radius)),
                            contentScale = ContentScale.Fit,
                            alignment = Alignment.Center,
                            failure = placeholder(R.drawable.product_card_mock),
                            loading = placeholder(R.drawable.product_card_mock),
                        )
                    }
                }
                // Keeps a minimum gap between the image group and the arrows, in addition to the
                // `SpaceBetween` distribution.
                Spacer(modifier = Modifier.width(s_horizontal_spacing))
                StaggeredColorCyclingArrows()
                // Children are stacked in declaration order. The detail text draws over the image,
                // and the two sparkle calls draw over both. `BottomCenter` is the default
                // placement, which each sparkle overrides with its own `align`.
                Box(contentAlignment = Alignment.BottomCenter) {
                    // The padding on the image leaves room around it, so the detail text, pushed
                    // up by its own bottom padding, overlaps the image's lower area rather than
                    // the Box edge.
                    if (bottomSheetImage.isNotEmpty()) {
                        GlideImage(
                            model = bottomSheetImage,
                            contentDescription = "Best Earnings BottomSheet Image",
                            modifier = Modifier
                                .padding(monuple_internal_spacing)
                                .size(septendecuple_internal_spacing_2)
                                .clip(RoundedCornerShape(s_corner_radius)),
                            contentScale = ContentScale.Fit,
                            alignment = Alignment.Center,
                            failure = placeholder(R.drawable.product_card_mock),
                            loading = placeholder(R.drawable.product_card_mock),
                        )
                    }
                    // Modifier order matters here. The outer bottom padding sits outside the click
                    // target. The clickable area then covers the purple pill background and its
                    // inner padding, so the whole pill responds to taps.
                    Text(
                        text = detailText,
                        style = buttonXSmall.copy(color = text_gray_black),
                        modifier = Modifier
                            .padding(bottom = monuple_internal_spacing)
                            .clickable(
                                indication = null,
                                interactionSource = remember { MutableInteractionSource() },
                                // Toggles the detail row below
                                onClick = {
                                    expanded = !expanded
                                    if (expanded) {
                                        // Only the collapsed-to-expanded transition notifies the
                                        // caller. Tap 1 sets true and calls `onViewMoreClick`, tap
                                        // 2 sets false with no call, and tap 3 sets true and calls
                                        // again.
                                        onViewMoreClick()
                                    }
                                }
                            )
                            .background(
                                color = light_purple2,
                                shape = RoundedCornerShape(xl_corner_radius)
                            )
                            .padding(
                                horizontal = couple_internal_spacing_2,
                                vertical = half_internal_spacing
                            )
                    )
                    // Positioned at opposite corners of the Box (bottom-start and top-end), so the
                    // two calls decorate different areas of the image.
                    PositionedRandomSparkles(modifier = Modifier.align(Alignment.BottomStart))
                    PositionedRandomSparkles(modifier = Modifier.align(Alignment.TopEnd))
                }
            }
            // Shown only while `expanded` is true. Collapsing removes the row from the layout
            // entirely, and the content below moves up.
            if (expanded) {
                // The first padding sits outside the white background, leaving a purple gap above
                // the row. The second padding sits inside the white, spacing the texts from its
                // edges.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = monuple_internal_spacing_2)
                        .background(white)
                        .padding(monuple_internal_spacing),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Weights 2, 1 and 2 split the width into fifths. Each text gets 2/5 and the
                    // spacer keeps 1/5 between them. For a 500-pixel row, that gives 200, 100 and
                    // 200.
                    Text(
                        text = leftText,
                        textAlign = TextAlign.Center,
                        style = subtitle2,
                        modifier = Modifier.weight(2f)
                    )
                    // The spacer takes part in the weight split, which keeps the two texts apart
                    // even when both are long.
                    Spacer(modifier = Modifier.weight(1f))
                    Text(
                        text = rightText,
                        textAlign = TextAlign.Center,
                        style = subtitle2,
                        modifier = Modifier.weight(2f)
                    )
                }
            }
            // The left column shows the user's current prices in gray, and the right column shows
            // the best-offer prices in `best_earning_gana`. The color contrast marks which offer
            // is better.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = couple_large_internal_spacing,
                        top = half_internal_spacing,
                        end = couple_large_internal_spacing,
                        bottom = couple_internal_spacing_2
                    ),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The price strings are inserted as given, with no formatting. An empty
                    // `buyPrice` yields just the fixed prefix.
                    Text(
                        text = "Compra a $buyPrice",
                        color = text_gray_black,
                        fontWeight = FontWeight.Bold,
                        style = mulishRegularFont
                    )
                    // In Material 3 `Text`, an explicit `fontSize` or `fontWeight` takes
                    // precedence over the same values in `style`. The font family still comes from
                    // `mulishBoldFont`.
                    Text(
                        text = "Gana $gainPrice",
                        color = text_gray_black,
                        fontSize = text_size_subtitle_small,
                        fontWeight = FontWeight.ExtraBold,
                        style = mulishBoldFont
                    )
                }
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Same layout as the left column, with only the values and the color changed.
                    // Keep the two columns in step when editing one.
                    Text(
                        text = "Compra a $bestBuyPrice",
                        color = best_earning_gana,
                        fontWeight = FontWeight.Bold,
                        style = mulishRegularFont
                    )
                    Text(
                        text = "Gana $bestGainPrice",
                        color = best_earning_gana,
                        fontSize = text_size_subtitle_small,
                        fontWeight = FontWeight.ExtraBold,
                        style = mulishBoldFont
                    )
                }
            }
            // Only forwards the tap. This composable neither collapses `expanded` nor hides
            // itself, so closing the sheet after a replace is up to the caller.
            AppButton(
                onClick = { onReplaceClicked() },
                text = buttonText,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = couple_internal_spacing),
                containerColor = md_theme_light_primaryButton,
                contentColor = md_theme_light_onPrimary
            )
            // Order again matters. The padding is outside the clickable, so only the text's own
            // bounds trigger `onDismiss`. Unlike the detail text, this keeps the default click
            // indication.
            Text(
                text = keepText,
                color = primary,
                style = subtitle2.copy(
                    textDecoration = TextDecoration.Underline
                ),
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .padding(top = monuple_internal_spacing, bottom = couple_internal_spacing)
                    .align(Alignment.CenterHorizontally)
                    .clickable { onDismiss() }
            )
        }
    }
}
