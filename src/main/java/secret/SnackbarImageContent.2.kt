/*
 * Renders snackbar content as a full-width white rounded card that shows a network image above
 * centered message text. The image size, text color, URL and message state are captured once, and
 * invoke is the composable body for each SnackbarData. The data argument is not read: the text
 * comes from messageState, so changing that state recomposes the shown message.
 */
package secret

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.oblavan.capabilities.presentation.theme.body2
import com.oblavan.capabilities.presentation.theme.couple_internal_spacing
import com.oblavan.capabilities.presentation.theme.cornerRadiusMedium
import com.oblavan.capabilities.presentation.theme.sl_vertical_spacing
import com.oblavan.capabilities.presentation.theme.white

class SnackbarImageContent(
    private val imageSize: Dp,
    private val textColor: Color,
    private val messageState: MutableState<String>,
    private val imageUrl: String
) {

    @OptIn(ExperimentalGlideComposeApi::class)
    @Composable
    operator fun invoke(data: SnackbarData) {
        // The background is drawn after fillMaxWidth, so the rounded white card spans the full
        // width.
        Column(
            modifier = Modifier.fillMaxWidth().background(white, RoundedCornerShape(cornerRadiusMedium)),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Padding comes after size, so it sits inside the fixed box: with imageSize 80.dp and
            // 8.dp spacing, the image gets 72.dp of height.
            GlideImage(
                model = imageUrl,
                contentDescription = "SnackBar Image",
                modifier = Modifier.size(imageSize)
                    .padding(
                        top = sl_vertical_spacing
                    ),
                alignment = Alignment.Center,
                contentScale = ContentScale.Fit
            )

            // Reading messageState.value here subscribes this Text to later changes.
            Text(
                modifier = Modifier.fillMaxWidth().padding(couple_internal_spacing),
                text = messageState.value,
                style = body2.copy(textAlign = TextAlign.Center, color = textColor)
            )
        }
    }
}
