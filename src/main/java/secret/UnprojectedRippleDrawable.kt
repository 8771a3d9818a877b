package secret

import android.content.res.ColorStateList
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.RippleDrawable
import androidx.compose.ui.graphics.Color

/**
 * A RippleDrawable that only reports itself as projected while the dirty bounds of an unbounded
 * ripple are computed.
 *
 * @param bounded Whether the mask layer of the ripple is present
 */
private class UnprojectedRippleDrawable(private val bounded: Boolean) :
    RippleDrawable(
        ColorStateList.valueOf(android.graphics.Color.BLACK),
        null,
        if (bounded) ColorDrawable(android.graphics.Color.WHITE) else null
    ) {
    private var rippleColor: Color? = null

    private var lastAlpha: Int? = null

    /**
     * True only inside getDirtyBounds for an unbounded ripple; isProjected reports false at all
     * other times.
     */
    private var projecting = false

    override fun getDirtyBounds(): Rect {
        if (!bounded) {
            projecting = true
        }
        // The flag is set only for the duration of super's call and reset afterwards, so drawing
        // always sees an unprojected ripple.
        val dirtyBounds = super.getDirtyBounds()
        projecting = false
        return dirtyBounds
    }

    override fun isProjected() = projecting
}
