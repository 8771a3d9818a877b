/*
 * Shows a horizontally paged carousel of banners that advances itself every three seconds, with
 * empty-content buttons on the left and right edges for manual paging and a row of page indicators
 * along the bottom. Each page shows either an offer-of-the-day card, when the banner holds a
 * product with a non-empty cuv, or a Glide-loaded image that uses one placeholder for both loading
 * and failure. The auto-scroll effect, the edge buttons and the indicator row all share one pager
 * state, so they follow the same current page. Clicks go back to the caller through three
 * callbacks, each given the banner or product and its page index. A preview lays out five
 * image-only banners below a top spacer.
 */
package com.oblavan.home.view.home.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.theme.outline_black
import com.oblavan.capabilities.presentation.theme.outline_disabled
import com.oblavan.capabilities.presentation.theme.s_corner_radius
import com.oblavan.capabilities.presentation.theme.s_surrounding_spacing
import com.oblavan.capabilities.presentation.theme.s_vertical_spacing
import com.oblavan.capabilities.presentation.theme.xxxl_horizontal_spacing
import com.oblavan.capabilities.presentation.theme.xl22_vertical_spacing
import com.oblavan.capabilities.presentation.theme.xxxl_vertical_spacing
import com.oblavan.capabilities.util.getFormattedPrice
import com.oblavan.home.models.HomeContent
import com.oblavan.home.models.banner.Banner
import com.oblavan.home.models.banner.OfferOfTheDayProduct

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The content parameter supplies the offer countdown labels and button title, and its default is
 * used when the caller passes none.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun BannerCarouselComponent(
    banners: List<Banner>,
    onClickAction: (Banner, Int) -> Unit,
    onOfferCTAClickAction: (Banner, Int) -> Unit,
    onOfferOfTheDayBannerClick: (OfferOfTheDayProduct, Int) -> Unit,
    content: HomeContent = HomeContent()
) {
    // The page count is read through a lambda over banners.size, so the pager follows the current
    // list length, and an empty list gives zero pages.
    val pagerState = rememberPagerState(pageCount = { banners.size })
    // This scope is tied to the composition and launches the animated scrolls from the edge-button
    // click handlers, because those handlers cannot suspend.
    val coroutineScope = rememberCoroutineScope()

    Box(
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        contentAlignment = Alignment.Center
    ) {

        // Auto-scroll logic to move to the next page every 3 seconds
        LaunchedEffect(banners) {
            // Keyed on banners, so this loop restarts when the list changes and ends when the
            // composable leaves composition, which cancels the pending delay.
            while (true) {
                delay(3000L)
                // This check keeps the modulo below from dividing by zero when the list is empty.
                if (banners.isNotEmpty()) {
                    // The modulo wraps the last page back to the first: with five banners, page 4
                    // goes to (4 + 1) % 5 = 0.
                    pagerState.animateScrollToPage((pagerState.currentPage + 1) % banners.size)
                }
            }
        }

        // Horizontal pager component
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxSize()
        ) { page ->
            val banner = banners[page]
            // A tap anywhere on the page reports the banner and its page index to onClickAction,
            // whichever kind of banner is shown inside.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .clickable { onClickAction(banner, page) }
            ) {
                // A banner that carries a product is the offer of the day; any other shows its image.
                val product = banner.product
                // A product whose cuv is empty does not count as an offer, so that banner falls
                // through to the plain image.
                if (product != null && product.cuv.isNotEmpty()) {
                    // The price is formatted here and the countdown labels come from content,
                    // while the card's own click and its call-to-action button report through
                    // separate callbacks.
                    OfferOfTheDayBanner(
                        productImage = product.image,
                        hrsLabel = content.offersOfTheDayHrsLabel,
                        minLabel = content.offersOfTheDayMinLabel,
                        secLabel = content.offersOfTheDaySecLabel,
                        validityTimestamp = product.expires,
                        productTitle = product.description,
                        productPrice = product.price.getFormattedPrice(),
                        buttonTitle = content.offersOfTheDayButtonTitle,
                        onCardClick = { onOfferOfTheDayBannerClick(product, page) },
                        clickAction = { onOfferCTAClickAction(banner, page) }
                    )
                } else {
                    // One placeholder drawable covers both loading and failure, and the image
                    // keeps a fixed height of xl22_vertical_spacing.
                    GlideImage(
                        model = banner.image,
                        contentDescription = "Banner Image",
                        modifier = Modifier.fillMaxWidth().height(xl22_vertical_spacing),
                        contentScale = ContentScale.Crop,
                        loading = placeholder(R.drawable.product_card_mock),
                        failure = placeholder(R.drawable.product_card_mock)
                    )
                }
            }
        }

        // Handle manual scroll left and scroll right
        IconButton(
            onClick = {
                // Scroll to previous page
                coroutineScope.launch {
                    // The page is clamped at zero, so tapping back on the first page stays there
                    // instead of asking for page -1.
                    pagerState.animateScrollToPage((pagerState.currentPage - 1).coerceAtLeast(0))
                }
            },
            modifier = Modifier.fillMaxHeight().align(Alignment.CenterStart),
        ) {
        }

        // This button fills the right edge at full height, mirroring the back button on the left,
        // and neither button draws any content.
        IconButton(
            onClick = {
                // Scroll to next page
                coroutineScope.launch {
                    pagerState.animateScrollToPage(pagerState.currentPage + 1)
                }
            },
            modifier = Modifier.fillMaxHeight().align(Alignment.CenterEnd),
        ) {

        }

        // Pager indicator
        Row(
            modifier = Modifier
                .wrapContentHeight().fillMaxWidth()
                .align(Alignment.BottomCenter)
                .padding(bottom = s_vertical_spacing),
            horizontalArrangement = Arrangement.Center // Center the indicators horizontally
        ) {
            // Loop through the pages and display indicators
            for (iteration in 0 until pagerState.pageCount) {
                // Only the page equal to currentPage is drawn black and wide with rounded corners,
                // and every other page is a small circle in the disabled colour.
                val color =
                    if (pagerState.currentPage == iteration) outline_black else outline_disabled

                Box(
                    modifier = Modifier
                        .padding(s_surrounding_spacing)
                        .width(
                            if (pagerState.currentPage == iteration) xxxl_horizontal_spacing else s_surrounding_spacing
                        )
                        .height(s_surrounding_spacing)
                        .clip(
                            if (pagerState.currentPage == iteration)
                                RoundedCornerShape(s_corner_radius) else CircleShape
                        )
                        .background(color)
                )
            }
        }
    }
}


/**
 * None of the preview banners has a product, so every page takes the image branch.
 */
@Preview
@Composable
fun PreviewBannerCarouselComponent() {
    val bannerItems = listOf(
        Banner(image = "https://picsum.photos/360/220"),
        Banner(image = "https://picsum.photos/360/220"),
        Banner(image = "https://picsum.photos/360/220"),
        Banner(image = "https://picsum.photos/360/220"),
        Banner(image = "https://picsum.photos/360/220")
    )

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top
    ) {
        Spacer(Modifier.height(xxxl_vertical_spacing))

        BannerCarouselComponent(
            banners = bannerItems,
            onClickAction = { _, _ -> },
            onOfferCTAClickAction = { _, _ -> },
            onOfferOfTheDayBannerClick = { _, _ -> }
        )
    }
}
