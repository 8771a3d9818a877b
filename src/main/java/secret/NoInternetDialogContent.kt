/*
 * Draws the body of a no-internet dialog: a white rounded card stacking an icon, a centered title,
 * a centered message and a full-width retry button, with themed spacers between them. Nothing here
 * checks connectivity or closes anything. Pressing the button only calls the caller's onRetry, so
 * dismissing the dialog or repeating the request is left to the caller.
 */
package secret

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextAlign
import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.reusableComponents.button.AppButton
import com.oblavan.capabilities.presentation.theme.body1
import com.oblavan.capabilities.presentation.theme.h6
import com.oblavan.capabilities.presentation.theme.m_corner_radius
import com.oblavan.capabilities.presentation.theme.m_surrounding_spacing
import com.oblavan.capabilities.presentation.theme.m_vertical_spacing
import com.oblavan.capabilities.presentation.theme.text_black
import com.oblavan.capabilities.presentation.theme.white
import com.oblavan.capabilities.presentation.theme.xl_vertical_spacing
import com.oblavan.capabilities.presentation.theme.xs_vertical_spacing

/**
 * The opt-in is required because testTagsAsResourceId is marked experimental in Compose UI.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun NoInternetDialogContent(
    onRetry: () -> Unit
) {
    // Background comes before padding, so the white rounded shape covers the padded area and the
    // content sits inset from its edges; the wrap modifiers size the card to its content.
    Column(
        modifier = Modifier
            .wrapContentWidth()
            .wrapContentHeight()
            .background(color = white, shape = RoundedCornerShape(m_corner_radius))
            .padding(all = m_surrounding_spacing),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(m_vertical_spacing))
        Image(
            painter = painterResource(id = R.drawable.ic_no_internet_available),
            contentDescription = "No Internet Icon"
        )
        Spacer(modifier = Modifier.height(m_vertical_spacing))
        // Sets the semantics flag that exposes test tags on this node and its subtree as resource
        // IDs to UI automation tools.
        Text(
            modifier = Modifier.semantics { testTagsAsResourceId = true },
            text = stringResource(id = R.string.noInternetErrorTitle),
            style = h6.copy(textAlign = TextAlign.Center, color = text_black)
        )
        Spacer(modifier = Modifier.height(xs_vertical_spacing))
        Text(
            modifier = Modifier.semantics { testTagsAsResourceId = true },
            text = stringResource(id = R.string.noInternetErrorMessage),
            style = body1.copy(textAlign = TextAlign.Center, color = text_black)
        )
        // The largest gap in the card separates the message text from the button.
        Spacer(modifier = Modifier.height(xl_vertical_spacing))
        // Each click calls onRetry once; the fixed testTag lets UI tests find the button.
        AppButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.noInternetErrorCtaLabel),
            testTag = "No Internet",
            onClick = { onRetry() },
        )
    }
}
