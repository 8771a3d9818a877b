/*
 * Holds every argument of an app bar call so it can be replayed later with a given Composer. The
 * two constructors take the same types in different orders. Argument order alone selects which one
 * runs and so which bar is drawn.
 */
package secret

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.AppBar
import androidx.compose.material.BottomAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/**
 * Restart lambda that recomposes [AppBar] (kind 0) or [BottomAppBar] (kind 1)
 * with the captured arguments.
 */
class AppBarComposable : (Composer, Int) -> Unit {
    /**
     * invoke draws AppBar for 0 and BottomAppBar for any other value; only 0 and 1 are ever
     * assigned.
     */
    val kind: Int
    val backgroundColor: Long
    val contentColor: Long
    val elevation: Float
    val contentPadding: PaddingValues
    val shape: Shape
    val modifier: Modifier
    val content: @Composable (RowScope.() -> Unit)
    /**
     * changed and defaults are bit masks that are handed back to the composable unchanged, except
     * that invoke sets bit 0 of changed.
     */
    val changed: Int
    val defaults: Int

    /**
     * This constructor has the background color first and sets kind 0.
     */
    constructor(
        backgroundColor: Long,
        contentColor: Long,
        elevation: Float,
        contentPadding: PaddingValues,
        shape: Shape,
        modifier: Modifier,
        content: @Composable (RowScope.() -> Unit),
        changed: Int,
        defaults: Int
    ) {
        this.kind = 0
        this.backgroundColor = backgroundColor
        this.contentColor = contentColor
        this.elevation = elevation
        this.contentPadding = contentPadding
        this.shape = shape
        this.modifier = modifier
        this.content = content
        this.changed = changed
        this.defaults = defaults
    }

    /**
     * This constructor has the modifier first and sets kind 1.
     */
    constructor(
        modifier: Modifier,
        backgroundColor: Long,
        contentColor: Long,
        shape: Shape,
        elevation: Float,
        contentPadding: PaddingValues,
        content: @Composable (RowScope.() -> Unit),
        changed: Int,
        defaults: Int
    ) {
        this.kind = 1
        this.modifier = modifier
        this.backgroundColor = backgroundColor
        this.contentColor = contentColor
        this.shape = shape
        this.elevation = elevation
        this.contentPadding = contentPadding
        this.content = content
        this.changed = changed
        this.defaults = defaults
    }

    /**
     * The force argument is ignored. Bit 0 is always set on changed before updateChangedFlags,
     * e.g. 6 becomes 7, and defaults is passed through as-is.
     */
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            0 -> AppBar(
                backgroundColor,
                contentColor,
                elevation,
                contentPadding,
                shape,
                modifier,
                content,
                composer,
                updateChangedFlags(changed or 1),
                defaults
            )
            else -> BottomAppBar(
                modifier,
                backgroundColor,
                contentColor,
                shape,
                elevation,
                contentPadding,
                content,
                composer,
                updateChangedFlags(changed or 1),
                defaults
            )
        }
    }
}
