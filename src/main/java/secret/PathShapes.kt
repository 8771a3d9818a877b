/*
 * Groups helpers that append fixed runs of PathBuilder commands for vector shapes, plus a few
 * Compose runtime helpers. Each path helper mutates the builder it is given, so the order of calls
 * sets the outline. Helpers that return nodes return the builder's whole node list, not only the
 * commands they added. Relative commands offset from the current point, while absolute ones name
 * coordinates. Two composer helpers start replaceable groups and leave them open for the caller to
 * end.
 */
package secret

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.layout.MeasurePolicy
import androidx.navigation.NavBackStackEntry
import com.oblavan.capabilities.presentation.theme.monuple_internal_spacing
import kotlinx.coroutines.CoroutineScope

object PathShapes {
    /**
     * Finishes the current subpath and opens another. From (2,3) with dy=4, x=0, y=0, dx=5 it
     * draws to (2,7), closes back to the subpath start, then draws (0,0) to (5,0).
     */
    fun appendVerticalCloseMoveHorizontal(builder: PathBuilder, dy: Float, x: Float, y: Float, dx: Float) {
        builder.verticalLineToRelative(dy)
        builder.close()
        builder.moveTo(x, y)
        builder.horizontalLineToRelative(dx)
    }

    fun appendHorizontalVerticalCloseMove(builder: PathBuilder, x: Float, y: Float, moveX: Float, moveY: Float) {
        builder.horizontalLineTo(x)
        builder.verticalLineTo(y)
        builder.close()
        builder.moveTo(moveX, moveY)
    }

    /**
     * Draws two edges and then closes, so the outline is a triangle only when the current point is
     * the subpath's start.
     */
    fun appendClosedTriangle(builder: PathBuilder, x1: Float, y1: Float, x2: Float, y2: Float) {
        builder.lineTo(x1, y1)
        builder.lineTo(x2, y2)
        builder.close()
    }

    fun appendRelativeLineAndAxes(builder: PathBuilder, dx: Float, dy: Float, dx2: Float, dy2: Float) {
        builder.lineToRelative(dx, dy)
        builder.horizontalLineToRelative(dx2)
        builder.verticalLineToRelative(dy2)
    }

    /**
     * Returns number.toInt(), which for Float or Double drops the fraction toward zero, so 2.9
     * gives 2 and -2.9 gives -2.
     */
    fun intValueChecked(
        number: Number,
        scope: AnimatedContentScope,
        scopeParameterName: String,
        entry: NavBackStackEntry,
        entryParameterName: String
    ) = number.toInt()

    /**
     * The canceller becomes the composer's remembered value, which lets the runtime cancel the
     * scope when that value leaves composition; the same canceller is returned.
     */
    fun rememberCoroutineScopeCanceller(scope: CoroutineScope, composer: Composer) =
        CompositionScopedCoroutineScopeCanceller(scope).also(composer::updateRememberedValue)

    fun createRelativePath(x: Float, y: Float, dx: Float, dy: Float, dy2: Float) =
        PathBuilder().apply {
            moveTo(x, y)
            lineToRelative(dx, dy)
            verticalLineToRelative(dy2)
        }

    @Composable
    fun rememberRowMeasurePolicy(arrangement: Arrangement, vertical: Alignment.Vertical, groupKey: Int): MeasurePolicy =
        rowMeasurePolicy(arrangement.start, vertical).also { currentComposer.startReplaceableGroup(groupKey) }

    /**
     * Returns the value remembered in the slot nested inside both groups.
     */
    fun rememberedValueGroup(composer: Composer, outerKey: Int, innerKey: Int): Any? {
        composer.startReplaceableGroup(outerKey)
        composer.startReplaceableGroup(innerKey)
        return composer.rememberedValue()
    }

    /**
     * Returns the whole builder text, earlier contents included: a builder holding "a=" with true
     * and ";" yields "a=true;".
     */
    fun appendBoolAndString(builder: StringBuilder, value: Boolean, suffix: String) =
        builder.append(value).append(suffix).toString()

    /**
     * Any existing value under key is replaced, and the returned list is the one stored, so
     * filling it fills the map entry.
     */
    fun putNewList(map: LinkedHashMap<Any?, Any?>, key: Any?) =
        ArrayList<Any?>().also { map[key] = it }

    /**
     * From (0,0) with x=4, y=0, endY=3 the points are (4,0) and (4,3) before the close.
     */
    fun buildLineVerticalClosed(builder: PathBuilder, x: Float, y: Float, endY: Float) =
        builder.apply { lineTo(x, y); verticalLineTo(endY); close() }.nodes

    fun buildHorizontalLineClosed(builder: PathBuilder, dx: Float, dx2: Float, dy: Float, x: Float) =
        builder.apply { horizontalLineToRelative(dx); lineToRelative(dx2, dy); horizontalLineTo(x); close() }.nodes

    fun rememberComputedValue(function: () -> Any?, index: Int, composer: Composer) =
        IndexedAction(function, index).also(composer::updateRememberedValue)

    @Composable
    fun addSpacer(companion: Modifier.Companion) {
        Spacer(companion.height(monuple_internal_spacing))
    }

    fun buildHorizontalLineToClosed(builder: PathBuilder, dx: Float, x: Float, y: Float) {
        builder.horizontalLineToRelative(dx)
        builder.lineTo(x, y)
        builder.close()
    }

    /**
     * From (0,0) with dx=5, dy=3, x=0, y=0 the points are (5,0), (5,3), (0,3), (0,0), which makes
     * a rectangle only when x and y equal the start coordinates.
     */
    fun buildStepwiseRectangle(builder: PathBuilder, dx: Float, dy: Float, x: Float, y: Float) {
        builder.horizontalLineToRelative(dx)
        builder.verticalLineToRelative(dy)
        builder.horizontalLineTo(x)
        builder.verticalLineTo(y)
        builder.close()
    }

    /**
     * Returns the builder itself rather than nodes: with x=1, y=1, x2=6, dx=0, dy=4 it runs
     * through (1,1), (6,1), (6,5).
     */
    fun createHorizontalPath(x: Float, y: Float, x2: Float, dx: Float, dy: Float) =
        PathBuilder().apply {
            moveTo(x, y)
            horizontalLineTo(x2)
            lineToRelative(dx, dy)
        }

    fun buildRelativeLineClosed(builder: PathBuilder, dx: Float, dy: Float, x: Float) =
        builder.apply { lineToRelative(dx, dy); horizontalLineTo(x); close() }.nodes

    fun buildLineRelativeClosed(builder: PathBuilder, x: Float, y: Float, dx: Float, dy: Float) =
        builder.apply { lineTo(x, y); lineToRelative(dx, dy); close() }.nodes

    fun moveHorizontalVertical(builder: PathBuilder, x: Float, y: Float, x2: Float, y2: Float) {
        builder.moveTo(x, y)
        builder.horizontalLineTo(x2)
        builder.verticalLineTo(y2)
    }

    /**
     * Draws two relative edges and then an absolute one, so the end column is x wherever the
     * current point was.
     */
    fun appendHorizontalLineRelative(builder: PathBuilder, dx: Float, dx2: Float, dy: Float, x: Float) {
        builder.horizontalLineToRelative(dx)
        builder.lineToRelative(dx2, dy)
        builder.horizontalLineTo(x)
    }

    fun appendHorizontalRelativeLine(builder: PathBuilder, dx: Float, dx2: Float, dy: Float, dx3: Float) {
        builder.horizontalLineToRelative(dx)
        builder.lineToRelative(dx2, dy)
        builder.horizontalLineToRelative(dx3)
    }

    fun buildRelativeLineVerticalClosed(builder: PathBuilder, dx: Float, dy: Float, y: Float) =
        builder.apply { lineToRelative(dx, dy); verticalLineTo(y); close() }.nodes

    /**
     * From (0,0) with x=2, dy=1, dx=2, dy2=1 it steps through (2,0), (2,1), (4,1), (4,2).
     */
    fun appendStairsRelative(builder: PathBuilder, x: Float, dy: Float, dx: Float, dy2: Float) {
        builder.horizontalLineTo(x)
        builder.verticalLineToRelative(dy)
        builder.horizontalLineToRelative(dx)
        builder.verticalLineToRelative(dy2)
    }

    fun buildHorizontalRelativeClosed(builder: PathBuilder, dx: Float, dx2: Float, dy: Float) =
        builder.apply { horizontalLineToRelative(dx); lineToRelative(dx2, dy); close() }.nodes

    fun buildStepClosed(builder: PathBuilder, x: Float, y: Float, dx: Float, y2: Float) {
        builder.horizontalLineTo(x)
        builder.verticalLineTo(y)
        builder.horizontalLineToRelative(dx)
        builder.verticalLineTo(y2)
        builder.close()
    }

    fun buildRelativeLineRelVerticalClosed(builder: PathBuilder, dx: Float, dy: Float, dy2: Float) =
        builder.apply { lineToRelative(dx, dy); verticalLineToRelative(dy2); close() }.nodes

    fun buildZigzagClosed(builder: PathBuilder, dx: Float, y: Float, dx2: Float, y2: Float) {
        builder.horizontalLineToRelative(dx)
        builder.verticalLineTo(y)
        builder.horizontalLineToRelative(dx2)
        builder.verticalLineTo(y2)
        builder.close()
    }

    /**
     * From (0,0) with dx=3, dy=2, dx2=-3, y=0 it reaches (3,0), (3,2), (0,2), then returns to row
     * 0 and closes.
     */
    fun buildMixedStepClosed(builder: PathBuilder, dx: Float, dy: Float, dx2: Float, y: Float) {
        builder.horizontalLineToRelative(dx)
        builder.verticalLineToRelative(dy)
        builder.horizontalLineToRelative(dx2)
        builder.verticalLineTo(y)
        builder.close()
    }
}
