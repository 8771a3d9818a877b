/*
 * Sets a vector path's stroke alpha, e.g. 0.5 halves stroke opacity.
 */
package secret

import androidx.compose.ui.graphics.vector.PathComponent

internal object StrokeAlphaSetter : (PathComponent, Float) -> Unit {
  override fun invoke(pathComponent: PathComponent, f: Float) {
    pathComponent.strokeAlpha = f
  }
}
