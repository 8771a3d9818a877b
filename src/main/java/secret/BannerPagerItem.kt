/*
 * Builds the content lambda for a pager of banner images: each page shows the model at items[page]
 * as a zoom-only image, and every zoom change is written into the caller's shared isPagerDragging
 * state so the surrounding pager can react to it.
 */
package secret

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.placeholder
import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.reusableComponents.ZoomableImage

/**
 * page must be a valid index into items, otherwise the lookup throws; loading and failure both
 * show the same mock drawable.
 */
@OptIn(ExperimentalGlideComposeApi::class, androidx.compose.foundation.ExperimentalFoundationApi::class)
internal fun BannerPagerItem(
  items: List<String>,
  isPagerDragging: MutableState<Boolean>,
): @Composable ((PagerScope, Int) -> Unit) = { pagerScope, page ->
  val scrollState = rememberScrollState()
  ZoomableImage(
    model = items[page],
    modifier = Modifier.fillMaxHeight(.9f),
    contentScale = ContentScale.FillWidth,
    enablePan = false,
    enableZoom = true,
    contentDescription = "Banner Image",
    onZoomChanged = remember { { zoomed: Boolean -> isPagerDragging.value = zoomed } },
    loading = placeholder(R.drawable.product_card_mock),
    failure = placeholder(R.drawable.product_card_mock),
    scrollState = scrollState,
  )
}
