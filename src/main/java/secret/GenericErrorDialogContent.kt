/*
 * Draws a centered error card with an icon, a title, a message and a full-width button, and calls
 * onRetry when the button is pressed. The card sizes to its content on a white rounded background.
 * The title, message and button carry fixed labels that work as both semantics descriptions and
 * test tags, for screen readers and UI tests.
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextAlign
import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.reusableComponents.button.AppButton
import com.oblavan.capabilities.presentation.theme.*

@Composable
fun GenericErrorDialogContent(onRetry: () -> Unit) {
    // Wrap-content width and height let the card take the size of its children; background is
    // applied before padding, so the white rounded fill also covers the padded area.
    Column(
        modifier =
            Modifier
                .wrapContentWidth()
                .wrapContentHeight()
                .background(color = white, shape = RoundedCornerShape(m_corner_radius))
                .padding(m_surrounding_spacing),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // This gap sits above the icon and adds to the column padding.
        Spacer(modifier = Modifier.height(m_vertical_spacing))

        // The icon description is a fixed English string, not a string resource, so it is not
        // translated.
        Image(
            painter = painterResource(R.drawable.generic_error),
            contentDescription = "Generic Error  Icon",
        )
        Spacer(modifier = Modifier.height(xs_vertical_spacing))
        Text(
            text = stringResource(R.string.genericErrorTitle),
            style =
                h6.copy(
                    color = text_black,
                    textAlign = TextAlign.Center,
                ),
            modifier =
                Modifier.semantics {
                    // The description and test tag use the same string, so tests can find the
                    // title by either one.
                    contentDescription = "Generic Error Title"
                    testTag = "Generic Error Title"
                },
        )
        Spacer(modifier = Modifier.height(xs_vertical_spacing))
        Text(
            text = stringResource(R.string.noInternetErrorMessage),
            style =
                body1.copy(
                    color = text_black,
                    textAlign = TextAlign.Center,
                ),
            modifier =
                Modifier.semantics {
                    // The same label is used for both description and test tag, as with the title
                    // above.
                    contentDescription = "Generic Error Message"
                    testTag = "Generic Error Message"
                },
        )
        // The widest gap separates the text block from the action button.
        Spacer(modifier = Modifier.height(xl_vertical_spacing))
        // onClick wraps onRetry in a new lambda, and the button gets its own fixed test tag.
        AppButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.genericErrorCtaLabel),
            onClick = { onRetry() },
            testTag = "Generic Error ",
        )
    }
}
