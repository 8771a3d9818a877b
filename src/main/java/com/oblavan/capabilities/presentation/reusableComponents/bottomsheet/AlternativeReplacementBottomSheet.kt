/*
 * Shows a modal bottom sheet that compares an unavailable product with the replacement offered for
 * it, and lets the user accept or decline. The outer composable owns the sheet state and hosts the
 * content composable, passing every argument through unchanged. The content draws a close icon,
 * the title and subtitle, a row with the greyed original on the left, an arrow and the bordered
 * replacement on the right, then a call-to-action button. User actions leave only through two
 * callbacks: onClick from the button, and onDismiss from the close icon, the "No, gracias" link or
 * the sheet's own dismiss request. requiresConfirmation switches the button label and decides
 * whether the decline link appears.
 */
package com.oblavan.capabilities.presentation.reusableComponents.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.reusableComponents.button.AppButton
import com.oblavan.capabilities.presentation.theme.horizontalSpacingLarge
import com.oblavan.capabilities.presentation.theme.horizontalSpacingMedium
import com.oblavan.capabilities.presentation.theme.verticalSpacingLarge
import com.oblavan.capabilities.presentation.theme.couple_internal_spacing
import com.oblavan.capabilities.presentation.theme.couple_large_internal_spacing
import com.oblavan.capabilities.presentation.theme.quadruple_internal_spacing
import com.oblavan.capabilities.presentation.theme.quattuorvigintuplee_internal_spacing_l
import com.oblavan.capabilities.presentation.theme.tredecuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.monuple_internal_spacing_2
import com.oblavan.capabilities.presentation.theme.nonuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.quintuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.strokeWidthSmall
import com.oblavan.capabilities.presentation.theme.cornerRadiusMedium
import com.oblavan.capabilities.presentation.theme.md_theme_light_background
import com.oblavan.capabilities.presentation.theme.primary
import com.oblavan.capabilities.presentation.theme.text_light_grey
import com.oblavan.capabilities.presentation.theme.montserratH6
import com.oblavan.capabilities.presentation.theme.body2
import com.oblavan.capabilities.presentation.theme.subtitle2
import com.oblavan.capabilities.presentation.theme.subtitle3
import com.oblavan.capabilities.presentation.theme.buttonTextStyle

/**
 * Every parameter has a default, so a caller can pass only what it needs. The function holds no
 * visibility flag. The sheet stays open while this composable is in composition, so closing it
 * depends on the caller removing it from onClick or onDismiss.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AlternativeReplacementBottomSheet(
    bottomSheetTitle: String = "",
    bottomSheetSubTitle: String = "",
    bottomSheetOriginalImage: String = "",
    bottomSheetReplacementImage: String = "",
    bottomSheetOriginalProductName: String = "",
    bottomSheetReplacementProductName: String = "",
    onClick: () -> Unit = {},
    onDismiss: () -> Unit = {},
    requiresConfirmation: Boolean = true
) {
    // skipPartiallyExpanded = true makes the sheet open straight to full height, with no
    // half-expanded stop in between. The state is remembered, so it survives recomposition.
    val modalBottomSheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )

    // onDismissRequest fires when the user taps the scrim, presses back or swipes the sheet down,
    // and it reaches the same onDismiss as the close icon. dragHandle = {} replaces the default
    // handle with nothing.
    ModalBottomSheet(
        onDismissRequest = { onDismiss() },
        Modifier.wrapContentHeight(),
        sheetState = modalBottomSheetState,
        containerColor = Color.White,
        dragHandle = {},
    ) {
        // The arguments are positional, so their order must match the content's parameter list.
        // Six of them are Strings, so swapping two would still compile but would show the wrong
        // text or image.
        AlternativeReplacementBottomSheetContent(
            bottomSheetTitle,
            bottomSheetSubTitle,
            bottomSheetOriginalImage,
            bottomSheetReplacementImage,
            bottomSheetOriginalProductName,
            bottomSheetReplacementProductName,
            onClick, onDismiss, requiresConfirmation
        )
    }
}

/**
 * Draws the sheet body with no sheet state of its own, which lets the preview below render it
 * directly. Unlike the wrapper, it has no defaults, so callers must supply every value.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun AlternativeReplacementBottomSheetContent(
    bottomSheetTitle: String,
    bottomSheetSubTitle: String,
    bottomSheetOriginalImage: String,
    bottomSheetReplacementImage: String,
    bottomSheetOriginalProductName: String,
    bottomSheetReplacementProductName: String,
    onClick: () -> Unit,
    onDismiss: () -> Unit,
    requiresConfirmation: Boolean
) {
    // The background is applied before the padding, so the coloured area includes the padded
    // margin on all four sides.
    Column(
        modifier = Modifier
            .background(md_theme_light_background)
            .padding(verticalSpacingLarge)
    ) {

        // Aligned to the end of the column. A tap calls onDismiss directly and does not animate
        // the sheet state, so the caller's handler decides how the sheet goes away.
        Icon(
            painter = painterResource(id = R.drawable.close),
            contentDescription = "Close",
            modifier = Modifier
                .size(couple_large_internal_spacing)
                .align(Alignment.End)
                .clickable { onDismiss() }
                .semantics { }
         )

        Spacer(Modifier.height(verticalSpacingLarge))

        // The title and subtitle are stacked in their own column, separated by the same large
        // vertical gap used between sections.
        Column {
            Text(text = bottomSheetTitle, style = montserratH6)
            Spacer(Modifier.height(verticalSpacingLarge))
            Text(
                text = bottomSheetSubTitle,
                style = body2
            )
        }

        Spacer(Modifier.height(verticalSpacingLarge))

        // The row has a fixed height and holds three columns with spacers between them. The two
        // product columns share the same fixed width, and SpaceAround splits the leftover width
        // evenly around the children, which keeps the layout symmetric.
        Row(
            Modifier
                .fillMaxWidth()
                .height(quattuorvigintuplee_internal_spacing_l)
                .padding(start = quadruple_internal_spacing, end = quadruple_internal_spacing),
            horizontalArrangement = Arrangement.SpaceAround
        ) {

            // The left column shows the unavailable product, with its label and name in light
            // grey.
            Column(
                modifier = Modifier.width(tredecuple_internal_spacing),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Text "Agotado"
                Text(
                    text = "Agotado",
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    style = subtitle2.copy(color = text_light_grey)
                )

                Spacer(Modifier.height(monuple_internal_spacing_2))

                // This box has padding but no border, unlike the replacement box, so only the
                // replacement is outlined. The image goes through a zero-saturation colour matrix,
                // which shows the original product in grey. Loading and failure both fall back to
                // the same drawable, and the fixed size modifier keeps the box the same either
                // way.
                Column(
                    modifier = Modifier
                        .padding(
                            horizontal = verticalSpacingLarge,
                            vertical = horizontalSpacingMedium
                        )
                ) {
                    // Image Card View
                    GlideImage(
                        model = bottomSheetOriginalImage,
                        contentDescription = "",
                        modifier = Modifier
                            .height(nonuple_internal_spacing)
                            .width(nonuple_internal_spacing),
                        alignment = Alignment.Center,
                        contentScale = ContentScale.Crop,
                        colorFilter = ColorFilter.colorMatrix(
                            colorMatrix = ColorMatrix().apply {
                                setToSaturation(0f) // Set saturation to 0 (grayscale)
                            }
                        ),
                        failure = placeholder(R.drawable.product_card_mock),
                        loading = placeholder(R.drawable.product_card_mock)
                    )

                    // Separates the image from the product name, which is centred under it.
                    Spacer(Modifier.height(verticalSpacingLarge))

                    // Change Dynamic text here
                    Text(
                        text = bottomSheetOriginalProductName,
                        style = subtitle3.copy(
                            color = text_light_grey,
                            textAlign = TextAlign.Center
                        ),
                        modifier = Modifier.semantics { }
                    )
                }

            }

            // Arrow
            Spacer(Modifier.width(horizontalSpacingLarge))

            // Fills the row height and centres its children as one group. The spacer above the
            // arrow is part of that group, so the arrow sits below the row's centre by half the
            // spacer's height.
            Column(
                Modifier
                    .fillMaxHeight()
                    .wrapContentWidth(),
                verticalArrangement = Arrangement.Center
            ) {
                // Uses the same gap that follows each side's label.
                Spacer(Modifier.height(monuple_internal_spacing_2))

                Column(
                    modifier = Modifier
                        .padding(
                            horizontal = verticalSpacingLarge,
                            vertical = horizontalSpacingMedium
                        )
                        .wrapContentWidth(),
                    verticalArrangement = Arrangement.Center
                ) {
                    // The arrow image has a fixed square size, so its column can wrap to that
                    // width.
                    Image(
                        painter = painterResource(id = R.drawable.arrowback),
                        contentDescription = "Alternative Replacement Bottomsheet Arrow",
                        modifier = Modifier
                            .width(quintuple_internal_spacing)
                            .height(quintuple_internal_spacing)
                    )
                }
            }

            Spacer(Modifier.width(horizontalSpacingLarge))

            // Mirrors the left column at the same width, but uses the primary colour for the
            // label.
            Column(
                modifier = Modifier.width(tredecuple_internal_spacing),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Text "Reemplazo"
                Text(
                    text = "Reemplazo",
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    style = subtitle2.copy(color = primary)
                )

                Spacer(Modifier.height(monuple_internal_spacing_2))

                // The border comes before the padding in the modifier chain, so it wraps the
                // outside of the padded area. The replacement image has no colour filter, so it
                // keeps its full colour next to the greyed original.
                Column(
                    modifier = Modifier
                        .border(
                            strokeWidthSmall,
                            primary,
                            shape = RoundedCornerShape(cornerRadiusMedium)
                        )
                        .padding(
                            horizontal = verticalSpacingLarge,
                            vertical = horizontalSpacingMedium
                        )
                ) {
                    // Change Dynamic image here
                    GlideImage(
                        model = bottomSheetReplacementImage,
                        contentDescription = "",
                        modifier = Modifier
                            .height(nonuple_internal_spacing)
                            .width(nonuple_internal_spacing),
                        alignment = Alignment.Center,
                        contentScale = ContentScale.Crop,
                        failure = placeholder(R.drawable.product_card_mock),
                        loading = placeholder(R.drawable.product_card_mock)
                    )

                    Spacer(Modifier.height(verticalSpacingLarge))

                    // Change Dynamic text here
                    Text(
                        text = bottomSheetReplacementProductName,
                        style = subtitle3.copy(textAlign = TextAlign.Center),
                        modifier = Modifier.semantics { }
                    )
                }


            }
        }

        Spacer(Modifier.height(verticalSpacingLarge))

        // For example, requiresConfirmation = true gives "Si, acepto" and false gives "Entendido".
        // The same flag also decides, further down, whether the decline link is shown.
        val ctaLabel = if (requiresConfirmation) "Si, acepto" else "Entendido"

        // The button calls onClick whatever the value of requiresConfirmation, so the caller must
        // read the flag itself if accepting and acknowledging need different handling. The testTag
        // lets UI tests find this button.
        AppButton(
            modifier = Modifier
                .padding(top = couple_internal_spacing)
                .fillMaxWidth(),
            text = ctaLabel,
            testTag = "Alternative Replacement Bottomsheet CTA Label",
            onClick = { onClick() }
        )

        // Shown only when confirmation is required. When it is not, the button is the only call to
        // action, and the close icon or the sheet dismiss is the only other way out.
        if (requiresConfirmation) {
            // Reserves a 48.dp tall row and centres the link inside it. Only the text itself is
            // clickable, not the whole row.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = "No, gracias",
                    modifier = Modifier.clickable { onDismiss() },
                    style = buttonTextStyle.copy(
                        color = primary,
                        textDecoration = TextDecoration.Underline
                    )
                )
            }
        }
    }
}

/**
 * Renders only the content, without ModalBottomSheet, so the sheet state, the scrim and the
 * dismiss gestures are not exercised here. Both callbacks do nothing.
 */
@Preview(showBackground = true)
@Composable
fun PreviewAlternativeReplacementBottomSheetContent() {
    AlternativeReplacementBottomSheetContent(
        bottomSheetTitle = "Replacement Available",
        bottomSheetSubTitle = "Original product is unavailable, but we have a great alternative for you.",
        bottomSheetOriginalImage = "",
        bottomSheetReplacementImage = "",
        bottomSheetOriginalProductName = "Original Product",
        bottomSheetReplacementProductName = "Replacement Product",
        onClick = { /* Preview click action */ },
        onDismiss = { /* Preview dismiss action */ },
        requiresConfirmation = true
    )
}
