/*
 * Shows a product image gallery: a horizontal pager of images sits above a row of clickable
 * thumbnails built from the same products list. The pager state links the two. Tapping a thumbnail
 * scrolls the pager to that index, and the pager's current page picks which thumbnail gets a
 * border and restarts an effect that also receives the thumbnail list state. The current page is
 * passed to onBackClick when system back is pressed. Swiping is blocked while a shared flag,
 * handed to the page content, is true.
 */
package com.oblavan.capabilities.presentation.reusableComponents.pdp.element

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.theme.md_theme_light_primary
import com.oblavan.capabilities.presentation.theme.monuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.quadruple_internal_spacing_0
import com.oblavan.capabilities.presentation.theme.surroundingSpacingSmall
import com.oblavan.capabilities.presentation.theme.xss_corner_radius
import com.oblavan.capabilities.presentation.theme.xxs_stroke_width
import com.oblavan.core.utils.emptyValue
import kotlinx.coroutines.launch
import secret.BannerPagerItem
import secret.EmptyUnitAction
import secret.NoOpAction4
import secret.PagerScrollLauncher
import secret.PagerSyncScroller
import secret.PaginationStateLambda

@OptIn(ExperimentalGlideComposeApi::class, ExperimentalFoundationApi::class)
@Composable
fun CommonProductImageScreen(
    products: List<String> = emptyList(),
    selectedIndex: Int = Int.emptyValue(),
    onBackClick: (Int) -> Unit,
    isVisible: Boolean = Boolean.emptyValue(),
    contentDescription: String? = String.emptyValue(),
    onFirstAction: (() -> Unit)? = EmptyUnitAction,
    onCartClick: () -> Unit,
    onSecondAction: (() -> Unit)? = NoOpAction4,
    isEnabled: Boolean = Boolean.emptyValue()
) {
    // The current page held here is read by the back handler, the thumbnail borders and the effect
    // keyed below, so all three follow the same page.
    val pagerState = rememberPagerState(pageCount = PaginationStateLambda(products, 1) as () -> Int)
    // Thumbnail clicks launch their scrolls in this composition-bound scope, so a scroll still
    // running is cancelled when the screen leaves composition.
    val scope = rememberCoroutineScope()
    val listState = rememberLazyListState()
    // The initial scroll is composed only while selectedIndex is non-zero. If it later becomes 0, it
    // leaves composition and its coroutine is cancelled.
    if (selectedIndex != 0) {
        // The constant key means this runs once on entering composition and does not restart if
        // selectedIndex changes while staying non-zero.
        LaunchedEffect(true, PagerScrollLauncher(scope, pagerState, selectedIndex))
    }
    // Keyed on the current page, so each page change cancels the running block and starts a new
    // one. Swiping from page 2 to page 3 restarts it with page 3 current.
    LaunchedEffect(pagerState.currentPage, PagerSyncScroller(pagerState, listState, products))
    Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Center) {
        // Reads the page at the moment back is pressed. After swiping to page 4, the caller
        // receives onBackClick(4).
        BackHandler(onBack = { onBackClick(pagerState.currentPage) })
        // Remembered so it survives recomposition. Because its value is read during composition,
        // writing true from the page content recomposes the pager with swiping disabled.
        val isPagerDragging = remember { mutableStateOf(false) }
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .fillMaxWidth()
                .padding(monuple_internal_spacing),
            userScrollEnabled = !isPagerDragging.value,
            pageContent = BannerPagerItem(
                items = products,
                isPagerDragging = isPagerDragging
            )
        )
        // Takes all leftover height, pushing the thumbnail row to the bottom below the pager.
        Spacer(modifier = Modifier.weight(1f))
        // Uses the same listState passed to the page-keyed effect above.
        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(monuple_internal_spacing),
            state = listState,
            content = {
                itemsIndexed(products) { index, item ->
                    // The thumbnail of the page shown in the pager gets a border
                    Box(
                        modifier = if (pagerState.currentPage == index) {
                            // Only the thumbnail whose index equals the pager's current page
                            // matches here.
                            Modifier.border(
                                xxs_stroke_width,
                                md_theme_light_primary,
                                RoundedCornerShape(xss_corner_radius)
                            )
                        } else {
                            // Other thumbnails keep an unchanged modifier and so have no border.
                            Modifier
                        },
                    ) {
                        // Clicking jumps the pager to this index without animation. The mock
                        // drawable shows while the image loads and if loading fails.
                        GlideImage(
                            model = item,
                            contentDescription = "Banner Image",
                            modifier = Modifier
                                .padding(surroundingSpacingSmall)
                                .size(quadruple_internal_spacing_0)
                                .clickable(
                                    onClick = { scope.launch { pagerState.scrollToPage(index) } }
                                ),
                            contentScale = ContentScale.FillWidth,
                            failure = placeholder(R.drawable.product_card_mock),
                            loading = placeholder(R.drawable.product_card_mock)
                        )
                    }
                }
            }
        )
    }
}
