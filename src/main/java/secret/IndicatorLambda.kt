/*
 * Holds the arguments for one Compose indicator and draws it when invoked. The kind code chooses
 * between the Material progress indicator, the Material 3 divider and the Material 3 progress
 * indicator.
 */
package secret

import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.material3.CircularProgressIndicator as Material3CircularProgressIndicator

// kind 0 draws the Material progress indicator, 1 the Material 3 divider, anything else the Material 3 progress indicator
internal class IndicatorLambda(
    private val modifier: Modifier,
    private val color: Long,
    private val width: Float,
    private val kind: Int,
) {
    /**
     * Fixes kind to 1, so this constructor always yields a divider. It takes width before color,
     * the opposite order from the primary constructor.
     */
    constructor(modifier: Modifier, width: Float, color: Long) : this(modifier, color, width, 1)

    @Composable
    fun invoke() {
        when (kind) {
            0 -> CircularProgressIndicator(
                modifier = modifier,
                color = Color(color.toULong()),
                strokeWidth = Dp(width),
            )
            1 -> Divider(
                modifier = modifier,
                thickness = Dp(width),
                color = Color(color.toULong()),
            )
            else -> Material3CircularProgressIndicator(
                modifier = modifier,
                color = Color(color.toULong()),
                strokeWidth = Dp(width),
            )
        }
    }
}
