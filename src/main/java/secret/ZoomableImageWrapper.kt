/*
 * Calls ZoomableImage under a second composable name. Its opt-in to the experimental Glide Compose
 * and Foundation APIs covers only this body, so callers do not need to opt in to those APIs
 * themselves.
 */
package secret

import androidx.compose.ui.graphics.Color
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import com.bumptech.glide.integration.compose.Placeholder
import com.oblavan.capabilities.presentation.reusableComponents.ZoomableImage

/**
 * Forwards all of its arguments unchanged to [ZoomableImage].
 */

@OptIn(ExperimentalGlideComposeApi::class, androidx.compose.foundation.ExperimentalFoundationApi::class)
@Composable
fun ZoomableImageWrapper(
    imageUrl: String,
    modifier: Modifier,
    backgroundColor: Color,
    alignment: Alignment,
    shape: Shape,
    minScale: Float,
    maxScale: Float,
    contentScale: ContentScale,
    isZoomable: Boolean,
    isScrollEnabled: Boolean,
    scrollState: ScrollableState,
    contentDescription: String,
    loading: Placeholder,
    failure: Placeholder,
    onTap: (Any?) -> Unit
) {
    // Arguments are matched by position, so the two Placeholder values and the two Float scales
    // must follow the parameter order of ZoomableImage, which the compiler cannot check for values
    // of the same type.
    ZoomableImage(
        imageUrl,
        modifier,
        backgroundColor,
        alignment,
        shape,
        minScale,
        maxScale,
        contentScale,
        isZoomable,
        isScrollEnabled,
        scrollState,
        contentDescription,
        failure,
        loading,
        onTap
    )
}
