package secret

import androidx.compose.ui.geometry.Offset

/**
 * Restores an [Offset] saved either as `false` (unspecified) or as a list of its two float coordinates.
 */
internal object OffsetFromListMapper : (Any?) -> Offset {
    /**
     * Example: listOf(3f, 4f) gives Offset(3f, 4f); other shapes throw.
     */
    override fun invoke(p1: Any?): Offset = if (p1 == false) Offset.Unspecified else Offset(((p1 as List<*>)[0] as Float), (p1[1] as Float))
}
