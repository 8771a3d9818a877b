/*
 * Helpers that append fixed command sequences to a Compose vector PathBuilder, plus two small
 * bridges: one applies a ViewConfiguration to a ComposeUiNode, the other builds a reflective
 * KProperty1. Commands named To use absolute coordinates and those named By use offsets from the
 * current point. Horizontal lines keep y and vertical lines keep x. The newPath helpers create a
 * builder and open a subpath with moveTo, the other extensions continue it, and the helpers ending
 * in Nodes close it and return the builder's node list. Arguments map to commands in parameter
 * order.
 */
package secret

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.ViewConfiguration
import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KProperty1

/**
 * Close draws back to the start of the current subpath, and the moveTo that follows begins a
 * separate subpath at (x, y); from moveTo(2, 3), verticalLineTo(8) reaches (2, 8) and
 * horizontalLineTo(5) reaches (5, 8).
 */
internal fun PathBuilder.closeMoveToVerticalToHorizontalTo(x: Float, y: Float, y2: Float, x2: Float) {
    close()
    moveTo(x, y)
    verticalLineTo(y2)
    horizontalLineTo(x2)
}

/**
 * Mixes absolute and relative steps: starting at (0, 0) with y = 10, dx = 2, dy = 3 and dy2 = 4,
 * the path visits (0, 10), (2, 13) and (2, 17).
 */
internal fun PathBuilder.verticalToLineByVerticalBy(y: Float, dx: Float, dy: Float, dy2: Float) {
    verticalLineTo(y)
    lineToRelative(dx, dy)
    verticalLineToRelative(dy2)
}

internal fun PathBuilder.verticalByLineByVerticalTo(dy: Float, dx2: Float, dy2: Float, y: Float) {
    verticalLineToRelative(dy)
    lineToRelative(dx2, dy2)
    verticalLineTo(y)
}

internal fun PathBuilder.lineToLineByClose(x: Float, y: Float, dx: Float, dy: Float) {
    lineTo(x, y)
    lineToRelative(dx, dy)
    close()
}

// Applies the view configuration to the current node and wraps the composer for modifier materialization.
internal fun ComposeUiNode.Companion.updateViewConfiguration(
    composer: Composer,
    viewConfiguration: ViewConfiguration,
    skippableComposer: Composer,
): SkippableUpdater<ComposeUiNode> {
    // Updater.set applies SetViewConfiguration to the node only when the node is being inserted or
    // viewConfiguration differs from the value last remembered by composer.
    Updater<ComposeUiNode>(composer).set(viewConfiguration, SetViewConfiguration)
    // Later updates through the returned updater are recorded on skippableComposer, not on the
    // composer used for the view configuration.
    return SkippableUpdater(skippableComposer)
}

internal fun newPathMoveToVerticalTo(x: Float, y: Float, y2: Float): PathBuilder {
    val builder = PathBuilder()
    builder.moveTo(x, y)
    builder.verticalLineTo(y2)
    return builder
}

internal fun newPathMoveToHorizontalByLineTo(x: Float, y: Float, dx: Float, x2: Float, y2: Float): PathBuilder {
    val builder = PathBuilder()
    builder.moveTo(x, y)
    builder.horizontalLineToRelative(dx)
    builder.lineTo(x2, y2)
    return builder
}

/**
 * The returned list ends with the Close node, so a shape drawn from it is closed back to the start
 * of its subpath.
 */
internal fun PathBuilder.lineByCloseNodes(dx: Float, dy: Float): List<PathNode> {
    lineToRelative(dx, dy)
    close()
    return nodes
}

internal fun PathBuilder.verticalByLineToCloseNodes(dy: Float, x: Float, y: Float): List<PathNode> {
    verticalLineToRelative(dy)
    lineTo(x, y)
    close()
    return nodes
}

internal fun PathBuilder.lineToLineToCloseNodes(x: Float, y: Float, x2: Float, y2: Float): List<PathNode> {
    lineTo(x, y)
    lineTo(x2, y2)
    close()
    return nodes
}

/**
 * Passes a PropertyReference1Impl built from owner, name, signature and flags to the Kotlin
 * Reflection factory, which returns it as a KProperty1.
 */
internal fun propertyReference(owner: Class<*>, name: String, signature: String, flags: Int): KProperty1<*, *> =
    Reflection.property1(PropertyReference1Impl(owner, name, signature, flags))

/**
 * The relative vertical step comes before close, so the closing edge starts from that shifted
 * point. The moveTo that follows then starts a new subpath without drawing.
 */
internal fun PathBuilder.verticalByCloseMoveTo(dy: Float, x: Float, y: Float) {
    verticalLineToRelative(dy)
    close()
    moveTo(x, y)
}

internal fun PathBuilder.closeMoveToLineBy(x: Float, y: Float, dx: Float, dy: Float) {
    close()
    moveTo(x, y)
    lineToRelative(dx, dy)
}

internal fun newPathMoveToLineToVerticalBy(x: Float, y: Float, x2: Float, y2: Float, dy: Float): PathBuilder {
    val builder = PathBuilder()
    builder.moveTo(x, y)
    builder.lineTo(x2, y2)
    builder.verticalLineToRelative(dy)
    return builder
}

internal fun PathBuilder.lineToVerticalByHorizontalByCloseNodes(x: Float, y: Float, dy: Float, dx: Float): List<PathNode> {
    lineTo(x, y)
    verticalLineToRelative(dy)
    horizontalLineToRelative(dx)
    close()
    return nodes
}

internal fun PathBuilder.horizontalToVerticalByHorizontalBy(x: Float, dy: Float, dx: Float) {
    horizontalLineTo(x)
    verticalLineToRelative(dy)
    horizontalLineToRelative(dx)
}

internal fun PathBuilder.horizontalToCloseMoveToHorizontalTo(x: Float, x2: Float, y2: Float, x3: Float) {
    horizontalLineTo(x)
    close()
    moveTo(x2, y2)
    horizontalLineTo(x3)
}

/**
 * Starting from moveTo(1, 1) with dx = 4, y2 = 6 and x2 = 1, the path traces (5, 1), (5, 6) and
 * (1, 6), which are three sides of a rectangle.
 */
internal fun newPathMoveToHorizontalByVerticalToHorizontalTo(x: Float, y: Float, dx: Float, y2: Float, x2: Float): PathBuilder {
    val builder = PathBuilder()
    builder.moveTo(x, y)
    builder.horizontalLineToRelative(dx)
    builder.verticalLineTo(y2)
    builder.horizontalLineTo(x2)
    return builder
}

/**
 * Draws three relative sides and lets close supply the fourth: from (0, 0), dy = 2, dx = 3 and dy2
 * = -2 give (0, 2), (3, 2) and (3, 0), and close returns to (0, 0).
 */
internal fun PathBuilder.verticalByHorizontalByVerticalByClose(dy: Float, dx: Float, dy2: Float) {
    verticalLineToRelative(dy)
    horizontalLineToRelative(dx)
    verticalLineToRelative(dy2)
    close()
}

internal fun PathBuilder.verticalByHorizontalToVerticalByHorizontalTo(dy: Float, x: Float, dy2: Float, x2: Float) {
    verticalLineToRelative(dy)
    horizontalLineTo(x)
    verticalLineToRelative(dy2)
    horizontalLineTo(x2)
}

internal fun newPathMoveToVerticalByLineTo(x: Float, y: Float, dy: Float, x2: Float, y2: Float): PathBuilder {
    val builder = PathBuilder()
    builder.moveTo(x, y)
    builder.verticalLineToRelative(dy)
    builder.lineTo(x2, y2)
    return builder
}

internal fun PathBuilder.verticalByLineToClose(dy: Float, x: Float, y: Float) {
    verticalLineToRelative(dy)
    lineTo(x, y)
    close()
}

internal fun PathBuilder.moveToVerticalByHorizontalBy(x: Float, y: Float, dy: Float, dx: Float) {
    moveTo(x, y)
    verticalLineToRelative(dy)
    horizontalLineToRelative(dx)
}

internal fun newPathMoveToLineToHorizontalBy(x: Float, y: Float, x2: Float, y2: Float, dx: Float): PathBuilder {
    val builder = PathBuilder()
    builder.moveTo(x, y)
    builder.lineTo(x2, y2)
    builder.horizontalLineToRelative(dx)
    return builder
}

internal fun PathBuilder.horizontalByVerticalByHorizontalTo(dx: Float, dy: Float, x: Float) {
    horizontalLineToRelative(dx)
    verticalLineToRelative(dy)
    horizontalLineTo(x)
}

internal fun PathBuilder.verticalByCloseMoveToVerticalBy(dy: Float, x: Float, y: Float, dy2: Float) {
    verticalLineToRelative(dy)
    close()
    moveTo(x, y)
    verticalLineToRelative(dy2)
}

internal fun newPathMoveToVerticalByLineBy(x: Float, y: Float, dy: Float, dx2: Float, dy2: Float): PathBuilder {
    val builder = PathBuilder()
    builder.moveTo(x, y)
    builder.verticalLineToRelative(dy)
    builder.lineToRelative(dx2, dy2)
    return builder
}

internal fun PathBuilder.lineByHorizontalToClose(dx: Float, dy: Float, x: Float) {
    lineToRelative(dx, dy)
    horizontalLineTo(x)
    close()
}

internal fun PathBuilder.horizontalToVerticalByLineBy(x: Float, dy: Float, dx2: Float, dy2: Float) {
    horizontalLineTo(x)
    verticalLineToRelative(dy)
    lineToRelative(dx2, dy2)
}

internal fun PathBuilder.verticalByLineByClose(dy: Float, dx2: Float, dy2: Float) {
    verticalLineToRelative(dy)
    lineToRelative(dx2, dy2)
    close()
}
