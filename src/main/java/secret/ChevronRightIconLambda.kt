/*
 * Composes a fixed, parameterless chevron-right icon whose look comes entirely from one chained
 * modifier.
 */
package secret

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.theme.light_gray
import com.oblavan.capabilities.presentation.theme.sl_surrounding_spacing
import com.oblavan.capabilities.presentation.theme.xxl_surrounding_spacing
import unnamed.ModifierExtensions

/**
 * Chevron right icon drawn with reduced opacity on a light gray background.
 */
object ChevronRightIconLambda {
    @Composable
    operator fun invoke() {
        // Alpha 0.2f comes first, so the icon and anything the later modifiers draw render at 20%
        // opacity; size is set before withBackground, and the padding after it insets the painter.
        Icon(
            painter = painterResource(id = R.drawable.ic_chevron_right),
            contentDescription = "Chevron Right",
            modifier = ModifierExtensions.withBackground(100, Modifier.alpha(0.2f).size(xxl_surrounding_spacing), light_gray).padding(sl_surrounding_spacing)
        )
    }
}
