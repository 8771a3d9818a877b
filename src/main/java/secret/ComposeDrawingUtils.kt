/*
 * Helpers that append fixed sequences of commands to a PathBuilder, or start a new one with a
 * moveTo. Alongside them sit small float formulas, seeded hash mixers, string concatenation
 * wrappers and Compose composer helpers. The path helpers mutate the builder they are given, so
 * call order sets the shape: relative and single-axis commands start from the current point that
 * earlier commands leave. The composer helpers create a value and store it in the current
 * remembered slot, or open and close groups, so calls must pair with matching starts and ends.
 */
package secret

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode

/**
 * Closes the first contour after its vertical edge, then starts a new contour at (moveX, moveY).
 * Without the close, the moveTo would leave the first contour open.
 */
fun verticalClosedMove(pathBuilder: PathBuilder, verticalY1: Float, moveX: Float, moveY: Float, verticalY2: Float) {
    pathBuilder.verticalLineTo(verticalY1)
    pathBuilder.close()
    pathBuilder.moveTo(moveX, moveY)
    pathBuilder.verticalLineTo(verticalY2)
}

/**
 * The horizontal line keeps y at lineY: from lineTo(2, 5) and horizontalLineTo(8) the point
 * reaches (8, 5), then close draws back to the contour start.
 */
fun lineHorizontalClose(pathBuilder: PathBuilder, lineX: Float, lineY: Float, horizontalX: Float) {
    pathBuilder.lineTo(lineX, lineY)
    pathBuilder.horizontalLineTo(horizontalX)
    pathBuilder.close()
}

/**
 * The first two commands are offsets from the current point, while verticalY is absolute: from (1,
 * 1) with dy 2 and offsets (3, 0), the points run (1, 3), (4, 3), then (4, verticalY).
 */
fun relativeVerticalClosedPath(pathBuilder: PathBuilder, dy: Float, lineEndX: Float, lineEndY: Float, verticalY: Float) {
    pathBuilder.verticalLineToRelative(dy)
    pathBuilder.lineToRelative(lineEndX, lineEndY)
    pathBuilder.verticalLineTo(verticalY)
    pathBuilder.close()
}

/**
 * Leaves the contour open: from (0, 0) with y1 4, x1 3, y2 1 and dx 2, the points run (0, 4), (3,
 * 4), (3, 1), (5, 1).
 */
fun appendVerticalHorizontal(pathBuilder: PathBuilder, y1: Float, x1: Float, y2: Float, dx: Float) {
    pathBuilder.verticalLineTo(y1)
    pathBuilder.horizontalLineTo(x1)
    pathBuilder.verticalLineTo(y2)
    pathBuilder.horizontalLineToRelative(dx)
}

fun solveForX(
    slope: Float,
    yIntercept: Float,
    targetY: Float,
    divisor: Float
): Float {
    // Example: slope 2, yIntercept 3, targetY 10, divisor 4 gives (10 - 6) / 4 = 1; a zero divisor
    // gives infinity or NaN under float rules instead of throwing.
    return (targetY - (slope * yIntercept)) / divisor
}

fun hashColorWithSeed(color: Long, seed: Int, multiplier: Int): Int {
    // The Long bits are reinterpreted as an unsigned packed colour value before hashing; the sum
    // and product then wrap on Int overflow.
    val colorHash = Color(color.toULong()).hashCode()
    return (colorHash + seed) * multiplier
}

fun hashStringWithSeed(tag: String, seed: Int, multiplier: Int): Int {
    val tagHash = tag.hashCode()
    // Example: "a".hashCode() is 97, so seed 3 and multiplier 31 give (97 + 3) * 31 = 3100.
    return (tagHash + seed) * multiplier
}

fun rememberMutableFloatState(
    initialValue: Float,
    listener: SnapshotMutationPolicy<Float>?,
    mask: Int,
    marker: Any?,
    composer: Composer
): MutableState<Float> {
    // Bit 2 of the mask selects the default structural-equality policy
    val created = mutableStateOf<Float>(
        value = initialValue,
        policy = if ((mask and 2) != 0) structuralEqualityPolicy() else listener!!
    )
    // A new state is built on each call and stored without reading any existing remembered value.
    // A null listener with the mask bit clear throws at the !! above.
    composer.updateRememberedValue(created)
    return created
}

/**
 * Returns the builder so the caller can keep adding commands: start (1, 1), horizontalEndX 5 and
 * verticalEndY 4 give points (5, 1) then (5, 4).
 */
fun buildHorizontalVerticalPath(startX: Float, startY: Float, horizontalEndX: Float, verticalEndY: Float): PathBuilder {
    val pathBuilder = PathBuilder()
    pathBuilder.moveTo(startX, startY)
    pathBuilder.horizontalLineTo(horizontalEndX)
    pathBuilder.verticalLineTo(verticalEndY)
    return pathBuilder
}

/**
 * Mixes relative and absolute commands: start (1, 2) with relativeX1 3, relativeY1 2 and finalX 0
 * visits (4, 2), (4, 4), (0, 4).
 */
fun buildRelativePath(startX: Float, startY: Float, relativeX1: Float, relativeY1: Float, finalX: Float): PathBuilder {
    val pathBuilder = PathBuilder()
    pathBuilder.moveTo(startX, startY)
    pathBuilder.horizontalLineToRelative(relativeX1)
    pathBuilder.verticalLineToRelative(relativeY1)
    pathBuilder.horizontalLineTo(finalX)
    return pathBuilder
}

/**
 * Long is appended in decimal, so "id" and 42 give "id42".
 */
fun concatStringLong(input: String, arg0: Long): String {
    return StringBuilder(input).append(arg0).toString()
}

fun concatStringObject(input: String, arg0: Any?): String {
    // A null arg0 is appended as the text "null".
    return StringBuilder(input).append(arg0).toString()
}

fun concatStringsChar(input: String, arg0: String, arg1: Char): String {
    return StringBuilder(input).append(arg0).append(arg1).toString()
}

fun concatThreeStrings(input: String, arg0: String, arg1: String): String {
    return input + arg0 + arg1
}

fun concatFourStrings(input: String, arg0: String, arg1: String, arg2: String): String {
    return StringBuilder(input).append(arg0).append(arg1).append(arg2).toString()
}

/**
 * The returned list holds every node in the builder, including those added before this call,
 * ending with the close.
 */
fun buildClosedPathNodes(
    pathBuilder: PathBuilder,
    horizontalEndX: Float,
    verticalRelativeY: Float,
    horizontalRelativeX: Float,
    finalVerticalY: Float
): List<PathNode> {
    pathBuilder.horizontalLineTo(horizontalEndX)
    pathBuilder.verticalLineToRelative(verticalRelativeY)
    pathBuilder.horizontalLineToRelative(horizontalRelativeX)
    pathBuilder.verticalLineTo(finalVerticalY)
    pathBuilder.close()

    return pathBuilder.getNodes()
}

/**
 * Creates a [SuccessCallbackWrapper] and stores it as the composer's remembered value.
 */
fun rememberMemoizedFunction(
    function: () -> Any?,
    key: Int,
    composer: Composer,
): SuccessCallbackWrapper {
    val success = SuccessCallbackWrapper(function, key)
    // Later reads of the remembered value at this slot return this same wrapper.
    composer.updateRememberedValue(success)
    return success
}

/**
 * Ends innermost first: a replaceable group, a node, then two replaceable groups. The caller must
 * have opened a group, a group, a node and a group, in that order, or the composer's group stack
 * falls out of balance.
 */
fun endComposeGroups(composer: Composer) {
    composer.endReplaceableGroup()
    composer.endNode()
    composer.endReplaceableGroup()
    composer.endReplaceableGroup()
}

/**
 * dx is passed to horizontalLineTo, so it is an absolute x coordinate here, while dy is an offset.
 */
fun closeVerticalPath(pathBuilder: PathBuilder, dy: Float, dx: Float, dy2: Float) {
    pathBuilder.verticalLineToRelative(dy)
    pathBuilder.horizontalLineTo(dx)
    pathBuilder.verticalLineTo(dy2)
    pathBuilder.close()
}

/**
 * Only y is absolute; the horizontal step and the final line are offsets from the current point.
 */
fun appendRelativeLine(pathBuilder: PathBuilder, y: Float, x: Float, x2: Float, y2: Float) {
    pathBuilder.verticalLineTo(y)
    pathBuilder.horizontalLineToRelative(x)
    pathBuilder.lineToRelative(x2, y2)
}

fun appendIntAndStrings(
    stringBuilder: StringBuilder,
    num: Int,
    data1: String,
    data2: String,
    data3: String
) {
    // Values are appended in argument order, with the Int in decimal.
    stringBuilder
        .append(num)
        .append(data1)
        .append(data2)
        .append(data3)
}

fun appendDoubles(
    stringBuilder: StringBuilder,
    fit: Double?,
    data1: String,
    fill: Double?,
    data2: String
) {
    // A null Double resolves to the Any? overload and appends "null".
    stringBuilder
        .append(fit)
        .append(data1)
        .append(fill)
        .append(data2)
}

fun appendIntegerBoolean(
    stringBuilder: StringBuilder,
    start: Int?,
    data1: String,
    end: Boolean?,
    data2: String
) {
    // Null start or end values append "null"; true and false append as words.
    stringBuilder
        .append(start)
        .append(data1)
        .append(end)
        .append(data2)
}

fun appendStringsBoolean(
    stringBuilder: StringBuilder,
    data1: String,
    data2: String,
    end: Boolean?,
    data3: String
) {
    stringBuilder
        .append(data1)
        .append(data2)
        .append(end)
        .append(data3)
}

fun startInteractionGroup(
    detector: InteractionSource,
    group: String,
    composer: Composer,
    key: Int
): Boolean {
    // Opens a group that the caller must later close with endReplaceableGroup. The result only
    // reports whether a composition trace is running.
    composer.startReplaceableGroup(key)
    val isTraceInProgress = isTraceInProgress()
    return isTraceInProgress
}

fun mapLinear(valueRange: Float, oldMin: Float, oldMax: Float, newMin: Float): Float {
    // oldMax acts as a scale factor: value 5, oldMin 2, oldMax 3 and newMin 1 give (5 - 2) * 3 + 1
    // = 10.
    return (valueRange - oldMin) * oldMax + newMin
}

fun buildRelativeLinePath(startX: Float, startY: Float, relativeX: Float, relativeY: Float, finalX: Float): PathBuilder {
    val pathBuilder = PathBuilder()
    pathBuilder.moveTo(startX, startY)
    // From (1, 1) with offset (2, 3) the point reaches (3, 4), then the horizontal line moves x to
    // finalX at y 4.
    pathBuilder.lineToRelative(relativeX, relativeY)
    pathBuilder.horizontalLineTo(finalX)
    return pathBuilder
}

fun buildClosedLinePath(pathBuilder: PathBuilder, horizontalX: Float, lineX: Float, lineY: Float) {
    pathBuilder.horizontalLineTo(horizontalX)
    pathBuilder.lineTo(lineX, lineY)
    // Mutates the given builder and closes back to the current contour's start.
    pathBuilder.close()
}

fun appendRelativeLineThenAxes(pathBuilder: PathBuilder, dx: Float, dy: Float, verticalY: Float, horizontalX: Float) {
    // Only the first segment is relative; the next two use absolute coordinates.
    pathBuilder.lineToRelative(dx, dy)
    pathBuilder.verticalLineTo(verticalY)
    pathBuilder.horizontalLineTo(horizontalX)
}

fun appendVerticalHorizontalVertical(pathBuilder: PathBuilder, y1: Float, x1: Float, y2: Float) {
    pathBuilder.verticalLineTo(y1)
    pathBuilder.horizontalLineTo(x1)
    pathBuilder.verticalLineTo(y2)
}
