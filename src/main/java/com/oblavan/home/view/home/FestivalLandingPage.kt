/*
 * Builds a festival landing section in Jetpack Compose: a purple block with a title, a description
 * that expands on tap, and a horizontal row of reward cards, followed by an offers heading and a
 * count. FestivalLandingPage owns the only screen-level state, the expanded flag, and passes each
 * FestivalData item with its 1-based position to FestivalProductCard. Card taps and the "Elegir"
 * button do not navigate or change data themselves; they send SearchLandingIntent values through
 * the userIntent callback. Each card keeps its own chosen flag, which it seeds from the product
 * and flips locally once an add-to-cart request reports success.
 */
package com.oblavan.home.view.home

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.model.festival.FestivalData
import com.oblavan.capabilities.presentation.reusableComponents.button.AppButton
import com.oblavan.capabilities.presentation.reusableComponents.button.AppButtonWithIcon
import com.oblavan.capabilities.presentation.theme.body1
import com.oblavan.capabilities.presentation.theme.border_purple
import com.oblavan.capabilities.presentation.theme.cornerRadiusMedium
import com.oblavan.capabilities.presentation.theme.digitalCatalogCampaignStyle
import com.oblavan.capabilities.presentation.theme.half_internal_spacing
import com.oblavan.capabilities.presentation.theme.light_green
import com.oblavan.capabilities.presentation.theme.light_purple
import com.oblavan.capabilities.presentation.theme.m_horizontal_spacing
import com.oblavan.capabilities.presentation.theme.md_theme_light_primary
import com.oblavan.capabilities.presentation.theme.monuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.montserratH6
import com.oblavan.capabilities.presentation.theme.novemdecuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.octuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.primary
import com.oblavan.capabilities.presentation.theme.subtitle1
import com.oblavan.capabilities.presentation.theme.subtitle3
import com.oblavan.capabilities.presentation.theme.subtitle4
import com.oblavan.capabilities.presentation.theme.text_black
import com.oblavan.capabilities.presentation.theme.text_button_color
import com.oblavan.capabilities.presentation.theme.text_field_label_color
import com.oblavan.capabilities.presentation.theme.text_light_grey
import com.oblavan.capabilities.presentation.theme.text_success_green
import com.oblavan.capabilities.presentation.theme.xl4_corner_radius
import com.oblavan.capabilities.presentation.theme.xxl_vertical_spacing
import com.oblavan.capabilities.presentation.theme.zero_internal_spacing
import com.oblavan.capabilities.presentation.utils.PdpTextUtils
import com.oblavan.capabilities.util.CommonExtensions.getValueOrEmpty
import com.oblavan.capabilities.util.CommonExtensions.getValueOrFalse
import com.oblavan.capabilities.util.getFormattedPrice
import com.oblavan.home.search.intent.SearchLandingIntent

/**
 * Lays out the festival header and reward cards, forwarding every user action to userIntent so the
 * caller decides on navigation and cart changes.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun FestivalLandingPage(
    festivalData: List<FestivalData>,
    userIntent: (SearchLandingIntent) -> Unit,
    searchQuery: String,
    title: String,
    largeDescription: String,
    shortDescription: String,
    countryIso: String,
    productCount: Int,
    showTransactions: Boolean
) {
    // Held with remember, so the expanded state survives recomposition but starts collapsed again
    // whenever this composable leaves and re-enters the composition.
    var isLongDescVisible by remember { mutableStateOf(false) }

    Column(
        verticalArrangement = Arrangement.Top,
        modifier = Modifier
            .background(color = light_purple)
            .padding(vertical = monuple_internal_spacing)
    ) {
        // Title "EXAMPLE" renders as "Pack exclusivo EXAMPLE".
        Text(
            text = "Pack exclusivo $title",
            style = montserratH6,
            color = text_black,
            modifier = Modifier
                .padding(horizontal = m_horizontal_spacing)
                .semantics {
                    // Exposes test tags as resource ids so UI automation can find this node; the
                    // same setting recurs on most nodes below.
                    testTagsAsResourceId = true
                }
        )

        // Both texts must be non-empty for the toggle to appear; if either is empty, the whole
        // description block and its "see more" row are omitted.
        if (largeDescription.isNotEmpty() && shortDescription.isNotEmpty()) {
            Column(
                verticalArrangement = Arrangement.Top
            ) {
                // Shows the short text by default and switches to the long text while
                // isLongDescVisible is true.
                Text(
                    text = if (isLongDescVisible) largeDescription else shortDescription,
                    style = body1,
                    modifier = Modifier.padding(
                        top = monuple_internal_spacing,
                        start = m_horizontal_spacing,
                        end = m_horizontal_spacing
                    )
                )

                // The whole row, label and arrow together, is the tap target, and clickable comes
                // before padding so the padded area responds too.
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier
                        .clickable {
                            // Flipping the state recomposes the text above and the arrow icon
                            // below.
                            isLongDescVisible = !isLongDescVisible
                        }
                        .padding(
                            start = m_horizontal_spacing,
                            top = monuple_internal_spacing,
                            end = m_horizontal_spacing
                        )
                ) {
                    Text(
                        text = stringResource(id = R.string.see_more),
                        color = text_button_color,
                        style = subtitle1,
                        textDecoration = TextDecoration.Underline
                    )
                    // The arrow points down while collapsed and up while expanded; the label text
                    // stays the same in both states.
                    Icon(
                        imageVector = if (isLongDescVisible) Icons.Default.KeyboardArrowUp else Icons.Default.KeyboardArrowDown,
                        contentDescription = "Arrow",
                        tint = text_button_color
                    )
                }
            }
        }

        // Renders only the cards that are visible, with horizontal content padding and no vertical
        // padding; an empty festivalData list gives an empty row.
        LazyRow(
            modifier = Modifier.semantics {
                testTagsAsResourceId = true
            },
            contentPadding = PaddingValues(
                monuple_internal_spacing,
                zero_internal_spacing
            )
        ) {
            // Positions are passed as index + 1, so the first card reports 1 in both the
            // navigation intent and the add-to-cart intent.
            itemsIndexed(items = festivalData) { index, item ->
                FestivalProductCard(
                    PdpTextUtils.getFestivalProductQuantityText(countryIso),
                    onClick = {
                        userIntent(
                            SearchLandingIntent.NavigateRewardPDP(
                                product = item,
                                eventSection = "festival :: premio",
                                searchTerm = searchQuery,
                                hasSelectedAward = showTransactions,
                                indexClicked = index + 1
                            )
                        )
                    },
                    userIntent = userIntent,
                    product = item,
                    cardIndex = index + 1
                )
            }
        }
    }
    // This heading and the count below come after the purple Column closes, so they are emitted
    // directly into whatever layout hosts FestivalLandingPage rather than inside the purple block.
    Text(
        text = "Participa con estas ofertas",
        modifier = Modifier
            .padding(
                start = m_horizontal_spacing,
                top = monuple_internal_spacing,
                end = m_horizontal_spacing
            )
            .semantics { testTagsAsResourceId = true },
        style = subtitle1
    )
    Spacer(modifier = Modifier.height(monuple_internal_spacing))
    // A productCount of 3 reads "3 Ofertas"; the number comes from the caller and is not derived
    // from festivalData.
    Text(
        text = "$productCount Ofertas",
        modifier = Modifier
            .padding(
                start = m_horizontal_spacing,
                top = monuple_internal_spacing,
                end = m_horizontal_spacing
            )
            .semantics { testTagsAsResourceId = true },
        style = subtitle4
    )
    Spacer(modifier = Modifier.height(monuple_internal_spacing))
}

/**
 * Draws one reward card: level heading, circular progress around the prize image, the remaining
 * amount, prize details and an action button that depends on progress and chosen state.
 */
@OptIn(ExperimentalComposeUiApi::class, ExperimentalGlideComposeApi::class)
@Composable
fun FestivalProductCard(
    productQuantity: String,
    onClick: (() -> Unit)? = null,
    userIntent: (SearchLandingIntent) -> Unit,
    product: FestivalData,
    cardIndex: Int
) {
    // Keyed on product.flagAwardAdded, so a new value from the data resets the local flag, while a
    // successful add sets it to true without waiting for new data.
    val currentFlagAwardAddedState = remember(product.flagAwardAdded) {
        mutableStateOf(product.flagAwardAdded)
    }
    // null when the progress level is unknown
    val currentLevelIsHundredPercentState =
        product.progressLevel?.toInt()?.let { product.progressLevel == 100 }

    // Clip comes before clickable and background, so both the white fill and the touch area follow
    // the rounded corners; indication = null removes the visual press feedback.
    Box(
        modifier = Modifier
            .semantics {
                testTagsAsResourceId = true
            }
            .padding(half_internal_spacing)
            .width(novemdecuple_internal_spacing)
            .clip(RoundedCornerShape(monuple_internal_spacing))
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) {
                // onClick is optional; with null the card still takes taps but does nothing.
                onClick?.invoke()
            }
            .background(Color.White)
    ) {
        Column(
            modifier = Modifier
                .padding(cornerRadiusMedium),
            verticalArrangement = Arrangement.spacedBy(cornerRadiusMedium)
        ) {
            // At full progress the heading reads, for level 2, "Nivel 2 alcanzado!" in green;
            // otherwise it reads "Nivel 2" in black.
            Text(
                text = if (currentLevelIsHundredPercentState.getValueOrFalse()) {
                    "Nivel ${product.level} alcanzado!"
                } else {
                    "Nivel ${product.level}"
                },
                modifier = Modifier.semantics { testTagsAsResourceId = true },
                style = subtitle3,
                color = if (currentLevelIsHundredPercentState.getValueOrFalse()) text_success_green else text_black
            )
            // The Box centres its children on top of each other, so the image sits inside the
            // progress ring.
            Box(
                modifier = Modifier
                    .wrapContentWidth()
                    .wrapContentHeight()
                    .align(Alignment.CenterHorizontally),
                contentAlignment = Alignment.Center
            ) {
                // progressLevel is scaled from 0–100 to 0–1, for example 75 becomes 0.75 and 100
                // becomes 1.0, and a null level draws an empty ring.
                CircularProgressIndicator(
                    progress = product.progressLevel?.toInt()?.div(100F) ?: 0F,
                    modifier = Modifier
                        .size(xl4_corner_radius)
                        .semantics {
                            testTagsAsResourceId = true
                        },
                    color = primary,
                    strokeWidth = cornerRadiusMedium,
                    trackColor = text_field_label_color
                )
                // The prize image URL may be null, and the same placeholder drawable appears while
                // loading and on failure.
                GlideImage(
                    modifier = Modifier
                        .size(octuple_internal_spacing)
                        .clip(CircleShape)
                        .semantics {
                            testTagsAsResourceId = true
                        },
                    model = product.festivalPrize?.imageURL,
                    contentDescription = "",
                    alignment = Alignment.Center,
                    contentScale = ContentScale.Crop,
                    failure = placeholder(R.drawable.product_card_mock),
                    loading = placeholder(R.drawable.product_card_mock)
                )
            }
            Text(
                text = "Te falta",
                modifier = Modifier.semantics { testTagsAsResourceId = true },
                style = digitalCatalogCampaignStyle,
                color = text_black
            )
            // Remaining amount to reach the level, shown through the shared price formatter.
            Text(
                text = getFormattedPrice(product.remainingAmount),
                modifier = Modifier.semantics { testTagsAsResourceId = true },
                style = digitalCatalogCampaignStyle,
                color = text_black
            )
            // The description is capped at two lines and given a minimum height so cards with
            // short descriptions keep a similar layout in the row.
            Text(
                text = product.festivalPrize?.descripcion.getValueOrEmpty(),
                maxLines = 2,
                modifier = Modifier
                    .semantics { testTagsAsResourceId = true }
                    .defaultMinSize(minHeight = xxl_vertical_spacing),
                style = subtitle1,
                color = text_black

            )
            // Same quantity text for every card, computed by the parent from the country code.
            Text(
                text = productQuantity,
                modifier = Modifier.semantics { testTagsAsResourceId = true },
                style = subtitle3,
                color = text_black
            )
            // Shows the prize catalogue price through the same formatter used for the remaining
            // amount.
            Text(
                text = getFormattedPrice(product.festivalPrize?.catalogPrice),
                modifier = Modifier.semantics { testTagsAsResourceId = true },
                style = subtitle1,
                color = text_black
            )
            // Three button states in priority order: already chosen, level complete and
            // selectable, or level not reached; a chosen prize shows "Elegido" even when the level
            // is below 100.
            if (currentFlagAwardAddedState.value.getValueOrFalse()) {
                // Chosen state: a check-icon button whose click handler is empty, so tapping it
                // changes nothing.
                AppButtonWithIcon(
                    buttonTitle = "Elegido",
                    iconRes = R.drawable.ic_check_circle,
                    isPrimary = false,
                    startColor = light_green,
                    customColor = text_success_green,
                    state = remember { mutableStateOf(true) },
                    modifier = Modifier
                        .semantics {
                            testTagsAsResourceId = true
                        }
                        .fillMaxWidth()
                        .height(xxl_vertical_spacing)
                        .padding(bottom = half_internal_spacing),
                    onClickListener = {
                    }
                )
            } else if (currentLevelIsHundredPercentState.getValueOrFalse()) {
                // The click sends the add-to-cart intent and marks the card as chosen once the
                // request succeeds. The next recomposition then takes the "Elegido" branch above.
                AppButton(
                    modifier = Modifier
                        .semantics {
                            testTagsAsResourceId = true
                        }
                        .fillMaxWidth()
                        .height(xxl_vertical_spacing),
                    text = "Elegir",
                    containerColor = md_theme_light_primary,
                    enabledState = remember { mutableStateOf(true) },
                    onClick = {
                        product.festivalPrize?.let { prize ->
                            userIntent(
                                SearchLandingIntent.AddRewardToCart(
                                    product = prize,
                                    count = 1,
                                    isIncrease = true,
                                    eventSection = "festival :: premio",
                                    indexClicked = cardIndex,
                                    listOfOptions = null,
                                    onSuccess = { currentFlagAwardAddedState.value = true },
                                    onError = {}
                                )
                            )
                        }
                    }
                )
            } else {
                // Level not reached: a grey "Elegir" button whose click handler is empty, so
                // tapping it sends no intent.
                AppButton(
                    modifier = Modifier
                        .semantics {
                            testTagsAsResourceId = true
                        }
                        .fillMaxWidth()
                        .height(xxl_vertical_spacing),
                    text = "Elegir",
                    containerColor = text_light_grey,
                    enabledState = remember { mutableStateOf(true) },

                    onClick = {
                    }
                )
            }
        }
    }
}

/**
 * Design-time preview with no reward cards and identical long and short texts, so toggling the
 * description shows no visible change.
 */
@Composable
@Preview
fun Preview() {
    FestivalLandingPage(
        title = "EXAMPLE",
        userIntent = {},
        festivalData = emptyList(),
        searchQuery = "",
        countryIso = "CL",
        largeDescription = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Nulla nec purus nec nunc. Donec auctor, nunc nec lacinia ultricies, nunc nunc ultricies nunc, nec",
        shortDescription = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Nulla nec purus nec nunc. Donec auctor, nunc nec lacinia ultricies, nunc nunc ultricies nunc, nec",
        productCount = 0,
        showTransactions = false
    )
}
