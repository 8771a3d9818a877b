/*
 * Places up to three measured children in a layout's placement scope. The first goes at the left
 * edge, the others at the given offsets, and any that are null are skipped. placeRelative mirrors
 * x in right-to-left layouts.
 */
package secret

import androidx.compose.ui.layout.Placeable

private class PlaceablesLayoutBlock2(
	private val firstPlaceable: Placeable,
	private val firstY: Int,
	private val secondPlaceable: Placeable?,
	private val secondX: Int,
	private val secondY: Int,
	private val thirdPlaceable: Placeable?,
	private val thirdX: Int,
	private val thirdY: Int,
) : (Placeable.PlacementScope) -> Unit {
	override fun invoke(scope: Placeable.PlacementScope): Unit {
		with(scope) {
			firstPlaceable.placeRelative(x = 0, y = firstY)
			secondPlaceable?.placeRelative(x = secondX, y = secondY)
			thirdPlaceable?.placeRelative(x = thirdX, y = thirdY)
		}
	}
}
