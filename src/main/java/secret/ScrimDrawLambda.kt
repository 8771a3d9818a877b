package secret

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * color holds packed Color bits as a Long, reinterpreted as ULong to rebuild the Color.
 */
class ScrimDrawLambda(
    private val color: Long,
    private val alpha: State<Float>,
    private val scrim_color: Int
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        // Each variant reads the animated alpha of its own scrim
        val scrimAlpha = when (scrim_color) {
            0 -> alpha.value // BackdropScaffold
            1 -> alpha.value // BottomDrawer
            2 -> alpha.value // material ModalBottomSheet
            else -> alpha.value // material3 ModalBottomSheet
        }
        // Fills the whole draw area, and reading alpha here means alpha changes only redraw.
        drawScope.drawRect(
            color = Color(color.toULong()),
            alpha = scrimAlpha
        )
    }
}
