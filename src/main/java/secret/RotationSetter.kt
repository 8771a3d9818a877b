/*
 * Property setter that writes a rotation value onto a vector group component.
 */
package secret

import androidx.compose.ui.graphics.vector.GroupComponent

internal object RotationSetter : Function2<GroupComponent, Float, Unit> {
  override fun invoke(component: GroupComponent, rotation: Float) {
    component.rotation = rotation
  }
}
