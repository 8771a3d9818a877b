/*
 * Draws the left-chevron drawable as a faint icon inside a round light-gray badge, as a composable
 * invoked with no arguments.
 */
package secret

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource

import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.theme.light_gray
import com.oblavan.capabilities.presentation.theme.sl_surrounding_spacing
import com.oblavan.capabilities.presentation.theme.xxl_surrounding_spacing

object ChevronLeftIconLambda {
    @Composable
    operator fun invoke() {
        // Modifiers apply in chain order: alpha fades the whole badge, background included; size
        // fixes a square box; the background fills it; padding after the background shrinks only
        // the icon. RoundedCornerShape(100) is a percent value, so the square badge becomes a
        // circle.
        Icon(
            painter = painterResource(id = R.drawable.ic_chevron_left),
            contentDescription = "Chevron Left",
            modifier =
                Modifier
                    .alpha(0.2f)
                    .size(xxl_surrounding_spacing)
                    .background(
                        color = light_gray,
                        shape = RoundedCornerShape(100),
                    ).padding(sl_surrounding_spacing),
        )
    }
}
