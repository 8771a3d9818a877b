/*
 * Holds loader settings and, when invoked inside a composition, passes them to AppCircularLoader
 * in declaration order: size, strokeWidth, color, trackColor, inset, then the StrokeCap field
 * named count.
 */
package secret

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.Dp
import com.oblavan.capabilities.presentation.reusableComponents.loader.AppCircularLoader

class AppCircularLoaderComposable(
    private val size: Dp,
    private val strokeWidth: Dp,
    private val color: Color,
    private val trackColor: Color,
    private val inset: Dp,
    private val count: StrokeCap
) {
    @Composable
    operator fun invoke() {
        AppCircularLoader(
            size,
            strokeWidth,
            color,
            trackColor,
            inset,
            count
        )
    }
}
