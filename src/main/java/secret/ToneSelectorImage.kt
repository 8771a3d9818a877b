/*
 * Composable that loads a small rounded image with Glide for the option held in a MutableState. It
 * draws nothing when there is no option or no image link.
 */
package secret

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.oblavan.capabilities.presentation.model.pdp.response.ComponentsOptions
import com.oblavan.capabilities.presentation.theme.s_horizontal_spacing
import com.oblavan.capabilities.presentation.theme.strokeWidthMedium
import com.oblavan.capabilities.presentation.theme.xl_stroke_width

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun ToneSelectorImage(
    imageUrl: MutableState<ComponentsOptions?>,
    contentDescription: String
) {
    // A null option, a null link and an empty link all fail this check and skip the image.
    if (imageUrl.value?.imagenURL?.isNotEmpty() == true) {
        GlideImage(
            model = imageUrl.value?.imagenURL,
            contentDescription = "$contentDescription ${imageUrl.value?.cuv}",
            modifier = Modifier.padding(end = s_horizontal_spacing)
                .size(xl_stroke_width)
                .clip(shape = RoundedCornerShape(strokeWidthMedium))
        )
    }
}
