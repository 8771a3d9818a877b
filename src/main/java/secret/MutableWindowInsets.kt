/*
 * Window insets whose four sides all come from one replaceable inner insets value, so assigning
 * insetsState changes every side at once.
 */
package secret

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * [WindowInsets] subtype that can have its insets changed.
 */
class MutableWindowInsets : WindowInsets {
    /**
     * Held in Compose snapshot state, so composition and layout that read these insets update when
     * it is reassigned. It starts with zero on every side.
     */
    var insetsState by mutableStateOf(WindowInsets(0, 0, 0, 0))

    override fun getLeft(density: Density, layoutDirection: LayoutDirection) =
        insetsState.getLeft(density, layoutDirection)

    override fun getTop(density: Density) = insetsState.getTop(density)

    override fun getRight(density: Density, layoutDirection: LayoutDirection) =
        insetsState.getRight(density, layoutDirection)

    override fun getBottom(density: Density) = insetsState.getBottom(density)
}
