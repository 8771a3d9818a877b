package secret

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

import kotlin.jvm.functions.Function1

/**
 * Synthetic class representing a lambda that configures graphics layer
 * for shadow rendering with custom elevation, shape, clipping and colors.
 */
class ShadowGraphicsLayerBlock(val shadowElevation: Dp, val shape: Shape, val clip: Boolean, val ambientShadowColor: Color, val spotShadowColor: Color): Function1<GraphicsLayerScope, Unit> {

    override fun invoke(scope: GraphicsLayerScope) {
        // toPx runs in the scope to use its density (4.dp at 2.5 gives 10f); this@ picks the
        // captured Dp, not the scope's float.
        scope.shadowElevation = scope.run { this@ShadowGraphicsLayerBlock.shadowElevation.toPx() }
        scope.shape = shape
        scope.clip = clip
        scope.ambientShadowColor = ambientShadowColor
        scope.spotShadowColor  = spotShadowColor
    }

}
