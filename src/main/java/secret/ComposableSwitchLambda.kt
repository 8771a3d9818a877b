/*
 * Holds captured arguments for one of two composable calls. variant picks the branch, and content,
 * packedValue and floatValue are read differently in each.
 */
package secret

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import com.oblavan.caminobrillante.view.elements.CircularImageWithBackground

class ComposableSwitchLambda(
    val content: Any,
    val packedValue: Long,
    val floatValue: Float,
    val changed: Int,
    val variant: Int
) {
    @Composable
    operator fun invoke() {
        when (variant) {
            // Variant 0 calls content as a composable taking Constraints rebuilt from packedValue.
            // Every other variant treats content as a Painter, packedValue as a Color and
            // floatValue as Dp.
            0 -> (content as @Composable (Constraints, Float) -> Unit).invoke(Constraints(packedValue), floatValue)
            else -> CircularImageWithBackground(content as Painter, Color(packedValue.toULong()), Dp(floatValue))
        }
    }
}
