/*
 * Draws a linear progress indicator from either the Material or the Material 3 library, giving
 * both the same colors, modifier and stroke cap.
 */
package secret

import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material3.LinearProgressIndicator as Material3LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap

@Composable
internal fun LinearProgressLambda(
    backgroundColor : Color,
    color : Color,
    modifier : Modifier,
    strokeCap : StrokeCap,
    variant : Int,
)
{
    // 0 draws the Material indicator, any other value the Material 3 one
    if (variant == 0) {
        LinearProgressIndicator(
            modifier = modifier,
            color = color,
            backgroundColor = backgroundColor,
            strokeCap = strokeCap
        )
    } else {
        // Material 3 calls the background the track, so backgroundColor is passed as trackColor
        // here.
        Material3LinearProgressIndicator(
            modifier = modifier,
            color = color,
            trackColor = backgroundColor,
            strokeCap = strokeCap
        )
    }

}
