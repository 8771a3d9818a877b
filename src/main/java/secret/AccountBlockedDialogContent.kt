/*
 * Draws the body of the blocked-account dialog as a white rounded card. The card holds an error
 * icon, a centered title, a centered message and a full-width button. The title, message and
 * button label come from the passed content, and each is read through
 * CommonExtensions.getValueOrEmpty before it is shown. Pressing the button does nothing but call
 * onCtaAction. Closing the dialog or reacting to the press is left entirely to the caller.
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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import com.oblavan.capabilities.presentation.reusableComponents.button.AppButton
import com.oblavan.capabilities.presentation.theme.M_corner_radius
import com.oblavan.capabilities.presentation.theme.M_surrounding_spacing
import com.oblavan.capabilities.presentation.theme.M_vertical_spacing
import com.oblavan.capabilities.presentation.theme.Xl_vertical_spacing
import com.oblavan.capabilities.presentation.theme.body1
import com.oblavan.capabilities.presentation.theme.h6
import com.oblavan.capabilities.presentation.theme.text_black
import com.oblavan.capabilities.presentation.theme.white
import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.features.login.R
import com.oblavan.onboarding.login.models.LoginScreenDataModel

@Composable
fun AccountBlockedDialogContent(
    content: LoginScreenDataModel.AccountBlockedErrorContent,
    onCtaAction: () -> Unit
) {
    // The background is applied before the padding, so the white rounded shape covers the whole
    // padded area and the children sit inset inside it. Swapping the two would leave the padding
    // outside the card.
    Column(
        modifier = Modifier
            .wrapContentWidth()
            .wrapContentHeight()
            .background(color = white, shape = RoundedCornerShape(M_corner_radius))
            .padding(M_surrounding_spacing),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(M_vertical_spacing))
        // The icon has a fixed English content description, so screen readers announce the same
        // text whatever the locale.
        Image(
            painter = painterResource(id = R.drawable.error_icon),
            contentDescription = "Account Blocked Icon"
        )
        Spacer(modifier = Modifier)
        // The title and the message share text_black and centered alignment but start from
        // different theme styles, h6 and body1. copy keeps the rest of each style.
        Text(
            text = with(CommonExtensions) { content.errorTitle.getValueOrEmpty() },
            modifier = Modifier.semantics(properties = AccountBlockedTitleSemantics),
            style = h6.copy(color = text_black, textAlign = TextAlign.Center)
        )
        // The same large gap separates the title from the message and the message from the button.
        Spacer(modifier = Modifier.height(Xl_vertical_spacing))
        Text(
            text = with(CommonExtensions) { content.errorMessage.getValueOrEmpty() },
            modifier = Modifier.semantics(properties = AccountBlockedMessageSemantics),
            style = body1.copy(color = text_black, textAlign = TextAlign.Center)
        )
        Spacer(modifier = Modifier.height(Xl_vertical_spacing))
        // Keying remember on onCtaAction keeps one click lambda across recompositions. The
        // button gets a new one only when a different callback is passed in.
        AppButton(
            modifier = Modifier.fillMaxWidth(),
            text = with(CommonExtensions) { content.ctaLabel.getValueOrEmpty() },
            testTag = "Account Blocked",
            onClick = remember(onCtaAction) { { onCtaAction() } }
        )
    }
}
