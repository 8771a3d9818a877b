/*
 * Draws the back button for the forgot-password screen. It is a transparent rounded Surface of
 * size xl_surrounding_spacing on a light_gray background, followed by a left-arrow icon of size
 * m_surrounding_spacing that carries an accessibility label.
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
import com.oblavan.onboarding.forgotpassword.view.`ComposableSingletons$ForgotPasswordScreenKt`

@Composable
fun ForgotPasswordBackButtonContent() {
    // The Surface's own color is transparent, so its visible fill comes only from the light_gray
    // background modifier. The shape rounds its corners by m_surrounding_spacing.
    Surface(
        modifier = Modifier
            .background(light_gray)
            .size(xl_surrounding_spacing)
            .clip(RoundedCornerShape(m_surrounding_spacing)),
        color = Color.Transparent,
        shape = RoundedCornerShape(m_surrounding_spacing),
        content = `ComposableSingletons$ForgotPasswordScreenKt`.`lambda-1`
    )
    // The icon is emitted after the Surface as a sibling rather than inside it, so the caller's
    // layout decides where it sits. In a Box, for example, it draws on top.
    Icon(
        painter = painterResource(id = R.drawable.ic_left_arrow),
        contentDescription = "Forgot Password Back Button",
        modifier = Modifier.size(m_surrounding_spacing)
    )
}
