/*
 * Shows a horizontally paged image carousel loaded with Coil, followed by a row of dot indicators
 * that highlight the current page. Both views read one pager state. One effect scrolls the
 * indicator row whenever the current page changes, and an optional second effect advances the
 * pager on a timer. Tapping an image reports its page index through onPageChange.
 */
package com.oblavan.capabilities.presentation.reusableComponents.pdp.element

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.oblavan.capabilities.presentation.theme.coupleInternalSpacing
import com.oblavan.capabilities.presentation.theme.monupleInternalSpacing
import com.oblavan.capabilities.presentation.theme.xquinvigintupleInternalSpacing
import com.oblavan.core.utils.emptyValue

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun ProductDetailsImage(
    scrollEnabled: Boolean = false,
    autoScrollDelay: Int = Int.emptyValue(),
    listOfImages: List<String>,
    onPageChange: ((page: Int) -> Unit)? = null
) {
    val pagerState = rememberPagerState(pageCount = { listOfImages.size })
    val scope = rememberCoroutineScope()
    val lazyListState = rememberLazyListState()

    if (autoScrollDelay != 0) {
        // Keyed on a constant, the loop starts once when this branch enters composition and is not
        // restarted by later changes to autoScrollDelay. It stops only when the branch leaves
        // composition.
        LaunchedEffect(key1 = true) {
            // Advances the pager to the next page after each delay, wrapping around at the end
            while (true) {
                delay(autoScrollDelay.toLong())
                // The animation runs in its own coroutine, so the next delay starts at once
                // instead of waiting for the scroll to finish.
                scope.launch {
                    if (pagerState.pageCount > 0) {
                        // With 3 pages and page 2 showing, (2 + 1) % 3 = 0 wraps back to the first
                        // image. The count check avoids a modulo by zero for an empty list.
                        pagerState.animateScrollToPage((pagerState.currentPage + 1) % pagerState.pageCount)
                    }
                }
            }
        }
    }

    // This effect is relaunched on each page change, which cancels any indicator scroll still
    // running from the previous page.
    LaunchedEffect(key1 = pagerState.currentPage) {
        // Keeps the indicator row in sync with the visible page
        if (pagerState.currentPage < listOfImages.size) {
            // The bound check skips the indicator scroll when the current page index is past the
            // end of listOfImages.
            lazyListState.animateScrollToItem(pagerState.currentPage)
        }
    }

    // The clickable modifier reports the tapped page's index through onPageChange; swipes do not
    // call it.
    HorizontalPager(
        state = pagerState,
        modifier = Modifier
            .padding(
                horizontal = coupleInternalSpacing,
                vertical = 0.dp
            )
            .height(xquinvigintupleInternalSpacing)
            .fillMaxWidth(),

    ) { page ->
        AsyncImage(
            model = listOfImages[page],
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize()
                .clickable { onPageChange?.invoke(page) }
        )
    }

    Spacer(modifier = Modifier.height(monupleInternalSpacing))

    LazyRow(
        modifier = Modifier
            .padding(
                horizontal = coupleInternalSpacing,
                vertical = 0.dp
            )
            .wrapContentHeight()
            .fillMaxWidth(),
        state = lazyListState,
        horizontalArrangement = Arrangement.Center
    ) {
        // There is one dot per page. The dot matching pagerState.currentPage is dark gray and the
        // rest are light gray, so the highlight follows both swipes and auto-scroll.
        items(pagerState.pageCount) { index ->
            Box(
                modifier = Modifier
                    .padding(horizontal = 4.dp)
                    .size(8.dp)
                    .clip(CircleShape)
                    .background(if (pagerState.currentPage == index) Color.DarkGray else Color.LightGray)
            )
        }
    }
}
