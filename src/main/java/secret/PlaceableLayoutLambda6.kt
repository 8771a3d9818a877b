package secret

import androidx.compose.ui.layout.Placeable

/** Layout block that places the measured [local] placeable at the origin. */
public class PlaceableLayoutLambda6(public val local: Placeable) : (Placeable.PlacementScope) -> Unit {
  override fun invoke(scope: Placeable.PlacementScope) {
    with(scope) {
      // The position is relative to the parent layout's origin, not the screen.
      local.place(0, 0)
    }
  }
}
