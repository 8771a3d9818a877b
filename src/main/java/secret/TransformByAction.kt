package secret

import androidx.compose.foundation.gestures.TransformScope
import androidx.compose.ui.geometry.Offset

// Applies the given zoom change once, without pan or rotation.
internal class TransformByAction (
  private val zoom: Float
) : suspend (TransformScope) -> Unit {

  override suspend fun invoke(scope: TransformScope) {
    // Zoom is a multiplier: 1.0 keeps the scale, and 2.0 doubles it.
    scope.transformBy(zoom, Offset.Zero, 0.0f);
  }

}
