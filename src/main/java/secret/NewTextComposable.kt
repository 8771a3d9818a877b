/*
 * Shows the localized newText string with half_internal_spacing padding on every side, in bold.
 */
package secret

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.theme.half_internal_spacing
import com.oblavan.capabilities.presentation.theme.textXSmallBold

@Composable
internal fun NewTextComposable(): Unit {
    // The fontWeight passed directly takes precedence over any weight set in style, so the text
    // stays bold even if textXSmallBold changes.
    Text(
        stringResource(R.string.newText),
        modifier = Modifier.padding(half_internal_spacing),
        fontWeight = FontWeight.Bold,
        style = textXSmallBold
    )
}
