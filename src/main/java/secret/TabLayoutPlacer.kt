/*
 * Places a tab's content. With both text and icon it delegates to placeTextAndIcon, using the
 * measure scope, the layout size and both alignment lines. With only one of them it places that
 * one through placeTextOrIcon at the layout height. With neither, nothing is placed.
 */
package secret

import androidx.compose.material.placeTextAndIcon
import androidx.compose.material.placeTextOrIcon
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable

class TabLayoutPlacer(
    private val textPlaceable: Placeable?,
    private val iconPlaceable: Placeable?,
    private val measureScope: MeasureScope,
    private val layoutWidth: Int,
    private val layoutHeight: Int,
    private val textAlignmentLine: Int?,
    private val iconAlignmentLine: Int?
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        when {
            textPlaceable != null && iconPlaceable != null -> {
                // When both placeables are present, both alignment lines must be non-null,
                // otherwise the !! assertions throw NullPointerException.
                placeTextAndIcon(
                    placementScope,
                    measureScope,
                    textPlaceable,
                    iconPlaceable,
                    layoutWidth,
                    layoutHeight,
                    textAlignmentLine!!,
                    iconAlignmentLine!!
                )
            }
            // The branches are checked in order, so this branch is reached only when the icon is
            // absent, and the next only when the text is absent.
            textPlaceable != null -> {
                placeTextOrIcon(placementScope, textPlaceable, layoutHeight)
            }
            iconPlaceable != null -> {
                placeTextOrIcon(placementScope, iconPlaceable, layoutHeight)
            }
        }
    }

}
