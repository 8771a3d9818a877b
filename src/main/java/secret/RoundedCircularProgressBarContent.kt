/*
 * Draws a spinning circular progress indicator with a fixed square size taken from theme spacing.
 * Its stroke width and track color also come from the theme. The given description becomes its
 * accessibility label, so screen readers announce it in place of an unlabeled indicator.
 */
package secret

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

import com.oblavan.capabilities.presentation.theme.m_stroke_width
import com.oblavan.capabilities.presentation.theme.md_theme_light_primaryButton
import com.oblavan.capabilities.presentation.theme.welcome_card_background_light
import com.oblavan.capabilities.presentation.theme.xl5_surrounding_spacing

/** Circular progress indicator with rounded ends in primary color. */
class RoundedCircularProgressBarContent(
    private val contentDescription: String,
) {
    @Composable
    operator fun invoke() {
        // Wrapping width and height lets the box take exactly the indicator's size.
        Box(modifier = Modifier.wrapContentWidth().wrapContentHeight()) {
            // No progress value is passed, so this overload draws the indeterminate animation.
            CircularProgressIndicator(
                modifier =
                    Modifier
                        .width(xl5_surrounding_spacing)
                        .height(xl5_surrounding_spacing)
                        .semantics {
                            // The qualified this@ is needed because plain contentDescription here
                            // means the semantics property, so without it the label would be
                            // assigned to itself and the constructor text would never reach it.
                            this.contentDescription = this@RoundedCircularProgressBarContent.contentDescription
                        },
                color = md_theme_light_primaryButton,
                strokeWidth = m_stroke_width,
                trackColor = welcome_card_background_light,
                strokeCap = StrokeCap.Round,
            )
        }
    }
}
