/*
 * Renders a button's inner content as one full-width, centred row: an icon followed by a label of
 * up to two lines. Icon and label take their colours from the same fallback chain, except that an
 * explicit iconTint affects only the icon.
 */
package secret

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.oblavan.capabilities.presentation.theme.White
import com.oblavan.capabilities.presentation.theme.buttonLargeStyle
import com.oblavan.capabilities.presentation.theme.monuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.monuple_large_internal_spacing_2

class AppButtonIconCenterContent(
    private val iconResId: Int,
    private val iconTint: Color?,
    private val textColor: Color?,
    private val useWhiteIcon: Boolean,
    private val greyColor: Color,
    private val semanticsText: String,
    private val buttonText: String
) {
    @Composable
    fun Content() {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center,
        ) {
            val painter = painterResource(iconResId)
            // Falls back from iconTint to textColor, then to White or greyColor depending on
            // useWhiteIcon; e.g. both colours null and useWhiteIcon false gives greyColor.
            val localTintColor =
                iconTint ?: textColor
                ?: if (useWhiteIcon) White else greyColor

            Icon(
                painter = painter,
                contentDescription = null,
                modifier = Modifier.padding(end = monuple_internal_spacing),
                tint = localTintColor
            )
            val buttonTextStyle = buttonLargeStyle.copy(
                color = textColor
                    ?: if (useWhiteIcon) White else greyColor,
                fontSize = LocalDensity.current.run {
                    monuple_large_internal_spacing_2.toSp()
                }
            )

            Text(
                buttonText,
                modifier = Modifier.semantics {
                    // Screen readers get semanticsText as the description, and it may differ from
                    // the visible buttonText.
                    contentDescription = semanticsText
                },
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                minLines = 1,
                style = buttonTextStyle
            )
        }
    }
}
