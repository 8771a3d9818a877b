/*
 * Places every captured Placeable at position (0, 0), in list order, so all children share the
 * top-left corner.
 */
package secret

import androidx.compose.ui.layout.Placeable

class PlaceablesLayoutBlock3(
    private val items: List<Placeable>
) : Function1<Placeable.PlacementScope, Unit> {

    override fun invoke(scope: Placeable.PlacementScope) {
        val list = items

        val size = list.size

        for (i in 0 until size) {
            with(scope) { list[i].place(0, 0) }
        }
    }
}
