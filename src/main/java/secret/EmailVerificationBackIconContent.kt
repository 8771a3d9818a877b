/*
 * Draws the back control of the email-verification screen: a transparent Surface with rounded
 * corners, sized xl_surrounding_spacing and set on a light gray background, then a left-arrow
 * Icon.
 */
package secret

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.oblavan.capabilities.presentation.theme.light_gray
import com.oblavan.capabilities.presentation.theme.m_surrounding_spacing
import com.oblavan.capabilities.presentation.theme.xl_surrounding_spacing
import com.oblavan.features.login.R
import com.oblavan.onboarding.forgotpassword.view.`ComposableSingletons$EmailVerificationScreenKt`

object EmailVerificationBackIconContent {

    @Composable
    operator fun invoke() {
        // Its content comes from a shared lambda-1 composable. shape and clip both use
        // m_surrounding_spacing as the corner radius, and the Surface colour is transparent, so
        // the gray comes from the background modifier.
        Surface(modifier = Modifier
            .background(light_gray)
            .size(xl_surrounding_spacing)
            .clip(
                RoundedCornerShape(m_surrounding_spacing)
            ),
            shape =  RoundedCornerShape(m_surrounding_spacing),
            color = Color.Transparent,
            content = `ComposableSingletons$EmailVerificationScreenKt`.`lambda-1`
        )

        // The Icon is a sibling emitted after the Surface, not its child, so the caller's layout
        // decides how the two line up. The contentDescription gives screen readers a label, and
        // the icon size equals the corner radius.
        Icon(
            painter = painterResource(id = R.drawable.ic_left_arrow),
            contentDescription = "Forgot Password EmailVerification Back Button",
            modifier = Modifier.size(m_surrounding_spacing)
        )
    }
}
