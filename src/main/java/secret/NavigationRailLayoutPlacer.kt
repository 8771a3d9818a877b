package secret

import androidx.compose.material3.g
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable

/**
 * Placer class responsible for placing navigation rail elements within a [Placeable.PlacementScope].
 *
 * This class places up to four UI elements:
 * - Icon (optional)
 * - Left content (conditional)
 * - Center content
 * - Bottom content
 *
 * The icon is horizontally centered; every element is shifted vertically by [offsetY].
 *
 * @property iconPlaceable Optional [Placeable] representing an icon. Will be horizontally centered if present.
 * @property hasLeadingOffset Whether the left content is placed.
 * @property leadingOffset The left content is also placed when this value is non-zero.
 * @property leftPlaceable [Placeable] for the leading content.
 * @property leftX X coordinate where the left content is placed.
 * @property leftY Y coordinate for the left content, adjusted with vertical offset.
 * @property offsetY Vertical offset applied to all placed elements.
 * @property centerPlaceable Main navigation item.
 * @property centerX X coordinate of the center content.
 * @property centerY Y coordinate where center content starts.
 * @property bottomPlaceable Bottom navigation content.
 * @property bottomX X coordinate where the bottom content starts horizontally.
 * @property bottomY Y coordinate of the bottom content.
 * @property width Total width of the navigation rail.
 * @property measureScope Scope used for unit conversions like dp to px.
 */
class NavigationRailLayoutPlacer(
    private val iconPlaceable: Placeable?,
    private val hasLeadingOffset: Boolean,
    private val leadingOffset: Float,
    private val leftPlaceable: Placeable,
    private val leftX: Int,
    private val leftY: Int,
    private val offsetY: Int,
    private val centerPlaceable: Placeable,
    private val centerX: Int,
    private val centerY: Int,
    private val bottomPlaceable: Placeable,
    private val bottomX: Int,
    private val bottomY: Int,
    private val width: Int,
    private val measureScope: MeasureScope
): (Placeable.PlacementScope) -> Unit {

    /**
     * Executes placement logic within the provided [Placeable.PlacementScope].
     *
     * Places icon, left, center and bottom content in specific positions, including optional offsets.
     */
    override fun invoke(it: Placeable.PlacementScope) {
        // Place the optional icon, centered horizontally
        iconPlaceable?.let { placeable ->
            val x = (width - placeable.width) / 2
            // The icon sits g, rounded to whole pixels, above centerY, then takes the same offsetY
            // shift as everything else.
            val y = centerY - measureScope.run { g.roundToPx() } + offsetY
            // Integer division centers the icon: width 80 and icon width 24 give (80 - 24) / 2 =
            // 28, and odd gaps round down. placeRelative mirrors x in right-to-left layouts.
            with(it) { placeable.placeRelative(x, y) }
        }

        // Place the Left content only if the flag is set or the offset is non-zero
        if (hasLeadingOffset || leadingOffset != 0f) {
            // Either condition alone is enough. Only when the flag is false and the offset is
            // exactly 0f is the left content skipped and never placed.
            with(it) { leftPlaceable.placeRelative(leftX, leftY + offsetY) }
        }

        // Place the center content — the main navigation content
        with(it) { centerPlaceable.placeRelative(centerX, centerY + offsetY) }

        // Place the bottom content
        with(it) { bottomPlaceable.placeRelative(bottomX, bottomY + offsetY) }
    }
}
