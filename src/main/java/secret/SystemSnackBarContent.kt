/*
 * Draws snackbar content as a full-width dark row holding a white alert icon and white message
 * text. The message is read from the held MutableState during composition. Because of that, the
 * row recomposes when that state changes, whatever the SnackbarData holds.
 */
package secret

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.theme.body2
import com.oblavan.capabilities.presentation.theme.text_black
import com.oblavan.capabilities.presentation.theme.triple_internal_spacing
import com.oblavan.capabilities.presentation.theme.verticalSpacingLarge
import com.oblavan.capabilities.presentation.theme.white

/**
 * Renders a themed system snackbar with an alert icon and message.
 */
class SystemSnackBarContent(
    private val messageState: MutableState<String>
) {
    @Composable
    operator fun invoke(snackbarData: SnackbarData) {
        // The same large spacing pads all four sides, and the row centers the icon and the text
        // vertically.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(text_black)
                .padding(
                    horizontal = verticalSpacingLarge,
                    vertical = verticalSpacingLarge
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With a null contentDescription the icon is decorative, so accessibility services do
            // not announce it.
            Icon(
                painter = painterResource(id = R.drawable.ic_alert),
                contentDescription = null,
                modifier = Modifier.size(triple_internal_spacing),
                tint = white
            )
            // The gap between icon and text matches the row padding.
            Spacer(Modifier.width(verticalSpacingLarge))
            // Shows messageState's current value, left-aligned, in body2 recolored white to stand
            // out on the dark background.
            Text(
                text = messageState.value,
                style = body2.copy(color = white),
                textAlign = TextAlign.Left
            )
        }
    }
}
