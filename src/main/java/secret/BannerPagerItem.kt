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
 * Pager page content that shows one zoomable banner image per page.
 */
internal class BannerPagerItem(
  private val images: List<String>,
  private val pageState: MutableState<Any?>,
) :
  @Composable
  (PagerScope.(Int) -> Unit) {

  @OptIn(ExperimentalGlideComposeApi::class)
  @Composable
  override fun invoke(pagerScope: PagerScope, page: Int) {
    // Each page keeps its own scroll state across recompositions of that page.
    val scrollState = rememberScrollState()
    // page must be a valid index into images.
    ZoomableImage(
      image = images[page],
      modifier = Modifier.fillMaxHeight(.9f),
      contentScale = ContentScale.FillWidth,
      isRotation = false,
      isZoomable = true,
      contentDescription = "Banner Image",
      glideRequestCallback = remember { { _: Any? -> pageState.value = false } },
      loadingPlaceHolder = placeholder(R.drawable.product_card_mock),
      requestFailedPlaceHolder = placeholder(R.drawable.product_card_mock),
      verticalScrollState = scrollState,
    )
  }
}
