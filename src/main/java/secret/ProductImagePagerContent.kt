/*
 * Draws one pager page as a full-size image that Glide loads from the URL at the page index. The
 * image is scaled to fit and shows a placeholder drawable while loading or after a failure. A tap
 * passes that page index to onClick.
 */
package secret

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.semantics
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.oblavan.capabilities.R

class ProductImagePagerContent(
    private val onClick: (Int) -> Unit,
    private val imageUrls: List<String>
) {
    @OptIn(ExperimentalGlideComposeApi::class)
    @Composable
    fun PagerScope.Content(index: Int) {
        GlideImage(
            model = imageUrls[index],
            contentDescription = "Banner Image",
            modifier = Modifier
                .fillMaxSize()
                .clickable(onClick = {
                    onClick(index)
                })
                .semantics(false, properties = ProductDetailsImageSemantics),
            contentScale = ContentScale.Fit,
            failure = placeholder(R.drawable.product_card_mock),
            loading = placeholder(R.drawable.product_card_mock)
        )
    }

}
