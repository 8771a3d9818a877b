/*
 * Draws custom snackbar content as a full-width white card with rounded corners. The card holds an
 * optional image loaded by Glide above a centered message. The message text comes from
 * messageState rather than from the SnackbarData argument. Because the text reads
 * messageState.value, writing a new value recomposes the message. Both the image and the text get
 * semantics constants as description and test tag.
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
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.theme.body2
import com.oblavan.capabilities.presentation.theme.couple_internal_spacing
import com.oblavan.capabilities.presentation.theme.cornerRadiusMedium
import com.oblavan.capabilities.presentation.theme.sl_vertical_spacing
import com.oblavan.capabilities.presentation.theme.white

/** Snackbar content: an optional image above the centered message text. */
class SnackBarImageContent(
    private val imageSize: Dp,
    private val textColor: Color,
    private val messageState: MutableState<String>,
    private val imageUrl: String
) {

    /**
     * GlideImage and placeholder belong to Glide's experimental Compose API, so this opt-in is
     * required to call them.
     */
    @OptIn(ExperimentalGlideComposeApi::class)
    @Composable
    operator fun invoke(snackbarData: SnackbarData) {
        // Children are centered on both axes. The background is clipped to the medium corner
        // radius.
        return Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = white,
                    shape = RoundedCornerShape(cornerRadiusMedium)
                ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // An empty URL skips the image, leaving a text-only card. For example, "" shows only
            // the message.
            if (imageUrl.isNotEmpty()) {
                // size comes before padding, so the top spacing sits inside the imageSize box and
                // shrinks the drawn image. The mock product drawable shows while the image loads
                // and when loading fails.
                GlideImage(
                    model = imageUrl,
                    modifier = Modifier
                        .size(imageSize)
                        .padding(top = sl_vertical_spacing)
                        .semantics {
                            // The same constant serves as description and tag, so tests and
                            // accessibility tools find the image by one value.
                            contentDescription = SNACK_BAR_IMAGE
                            testTag = SNACK_BAR_IMAGE
                        },
                    failure = placeholder(R.drawable.product_card_mock),
                    loading = placeholder(R.drawable.product_card_mock),
                    alignment = Alignment.Center,
                    contentScale = ContentScale.Fit,
                    contentDescription = "SnackBar Image",
                )
            }
            // The copied body2 style swaps in textColor and centers the text. fillMaxWidth is
            // needed for the centering to span the card.
            Text(
                text = messageState.value,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(couple_internal_spacing)
                    .semantics {
                        // The message uses one constant for both description and test tag, like
                        // the image does.
                        contentDescription = SNACK_BAR_MESSAGE
                        testTag = SNACK_BAR_MESSAGE
                    },
                style = body2.copy(
                    color = textColor,
                    textAlign = TextAlign.Center
                )
            )
        }

    }

}
