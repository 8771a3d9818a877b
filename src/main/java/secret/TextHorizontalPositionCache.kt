/*
 * Single-entry cache of horizontal positions in a text layout, keyed by offset, primary or
 * secondary direction, and whether the offset sits at a line start or end. Every call can read the
 * cached value, but only calls with fromFocus set replace it.
 */
package secret

import androidx.compose.ui.text.android.TextLayout
import androidx.compose.ui.text.android.getLineForOffset

/**
 * Remembers the last computed horizontal position of an offset in [textLayout].
 */
internal class TextHorizontalPositionCache(
    val textLayout: TextLayout,
) {
    var cachedKey = -1
    var cachedHorizontal = 0f

    fun getHorizontalPosition(
        offset: Int,
        usePrimaryDirection: Boolean,
        fromFocus: Boolean,
        isPrimary: Boolean,
    ): Float {
        // Always false when usePrimaryDirection is false, because the line lookup is skipped.
        val atLineEdge =
            usePrimaryDirection &&
                textLayout.layout.getLineForOffset(
                    offset,
                    usePrimaryDirection,
                ).let { line ->
                    offset == textLayout.getLineStart(line) || offset == textLayout.getLineEnd(line)
                }
        // Four keys per offset: primary at edge 0, primary inside 1, secondary at edge 2,
        // secondary inside 3; offset 5, secondary, inside gives 23.
        val key = (offset * 4) + if (isPrimary) (if (atLineEdge) 0 else 1) else (if (atLineEdge) 2 else 3)

        return if (cachedKey == key) {
            cachedHorizontal
        } else {
            val next = if (isPrimary) {
                textLayout.getPrimaryHorizontal(offset, usePrimaryDirection)
            } else {
                textLayout.getSecondaryHorizontal(offset, usePrimaryDirection)
            }
            if (fromFocus) {
                cachedKey = key
                cachedHorizontal = next
            }
            next
        }
    }
}
