/*
 * Draws the enter-code screen's back button as a transparent rounded surface over a light gray
 * background, followed by a small left-arrow icon.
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
import com.oblavan.onboarding.forgotpassword.view.`ComposableSingletons$EnterCodeScreenKt`

/**
 * The surface takes its inner content from the enter-code screen's lambda-1 singleton, while the
 * icon is emitted after the surface as a sibling in the caller's layout, not inside it. The corner
 * radius and the icon size share m_surrounding_spacing, and the outer size is
 * xl_surrounding_spacing. The fixed content description is the text accessibility services read
 * and the string UI tests can match.
 */
internal val EnterCodeBackButtonLambda: @Composable () -> Unit = {
    Surface(
        modifier = Modifier
            .background(light_gray)
            .size(xl_surrounding_spacing)
            .clip(RoundedCornerShape(m_surrounding_spacing)),
        shape = RoundedCornerShape(m_surrounding_spacing),
        color = Color.Transparent,
        content = `ComposableSingletons$EnterCodeScreenKt`.`lambda-1`,
    )
    Icon(
        painter = painterResource(R.drawable.ic_left_arrow),
        contentDescription = "Forgot Password Enter Code Back Button",
        modifier = Modifier.size(m_surrounding_spacing),
    )
}
