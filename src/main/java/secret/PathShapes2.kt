/*
 * Small stateless helpers. Most extend or create Compose vector PathBuilders with fixed runs of
 * absolute and relative line commands; some close the subpath and return the node list. The rest
 * fill StringBuilders, set semantics descriptions or test tags, record an inspector property,
 * store a remembered value, write a currency into a Bundle and restore a Canvas. Every PathBuilder
 * extension draws on from the builder's current point, so the previous command decides where its
 * first segment starts.
 */
package secret

import android.graphics.Canvas
import android.os.Bundle
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.ValueElementSequence
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.setContentDescription
import androidx.compose.ui.semantics.setTestTag
import androidx.recyclerview.widget.RecyclerView
import biz.eltara.consultoras.yiro.model.AnalyticsEvent
import com.solretix.a.getAcsTransactionID
import com.oblavan.capabilities.util.CommonUtils
import com.oblavan.capabilities.util.ConsultoraUtils
import kotlin.jvm.internal.Intrinsics

/**
 * Absolute x, relative y, absolute x, absolute y. From (0,0) with 10, 5, 20, 30 the pen visits
 * (10,0), (10,5), (20,5), (20,30).
 */
fun PathBuilder.appendSteppedEdge(
    startX: Float,
    firstStep: Float,
    secondStep: Float,
    endY: Float,
) {
    horizontalLineTo(startX)
    verticalLineToRelative(firstStep)
    horizontalLineTo(secondStep)
    verticalLineTo(endY)
}

/**
 * Starts a new subpath. Arguments (2,3,8,4) move to (2,3), drop to (2,8), then end at (6,8).
 */
fun PathBuilder.moveAndAppendElbow(
    x: Float,
    y: Float,
    elbowY: Float,
    elbowX: Float,
) {
    moveTo(x, y)
    verticalLineTo(elbowY)
    horizontalLineToRelative(elbowX)
}

/**
 * From (0,0) with 3, 4, 10, -2 the pen visits (3,4), (10,4), (10,2).
 */
fun PathBuilder.appendDiagonalStep(
    diagonalDx: Float,
    diagonalDy: Float,
    horizontalX: Float,
    verticalDy: Float,
) {
    lineToRelative(diagonalDx, diagonalDy)
    horizontalLineTo(horizontalX)
    verticalLineToRelative(verticalDy)
}

/**
 * Every segment is relative, so the shape can be placed anywhere. From (1,1) with 2, 3, 4, 5 the
 * pen visits (1,3), (4,7), (9,7).
 */
fun PathBuilder.appendRelativeZigzag(
    downDy: Float,
    diagonalDx: Float,
    diagonalDy: Float,
    tailDx: Float,
) {
    verticalLineToRelative(downDy)
    lineToRelative(diagonalDx, diagonalDy)
    horizontalLineToRelative(tailDx)
}

/**
 * Adds base, then multiplies, with silent Int overflow. A JVM Boolean hashes to 1231 for true and
 * 1237 for false, so true with base 0 and multiplier 31 gives 38161.
 */
fun Boolean.combineHash(base: Int, multiplier: Int): Int =
    (hashCode() + base) * multiplier

/**
 * Returns the open builder so the caller can keep drawing. Arguments (0,0,5,10,20) trace (0,5),
 * (10,5), (10,20).
 */
fun buildElbowPath(
    startX: Float,
    startY: Float,
    verticalRelative: Float,
    horizontalRelative: Float,
    verticalTo: Float,
): PathBuilder {
    return PathBuilder().apply {
        moveTo(startX, startY)
        verticalLineToRelative(verticalRelative)
        horizontalLineToRelative(horizontalRelative)
        verticalLineTo(verticalTo)
    }
}

/**
 * Writes the Boolean under propertyName, then returns info.properties rather than the sequence
 * just written, so the next property can be chained onto the inspector's list.
 */
fun Boolean.addBooleanInspectorProperty(
    valueElements: ValueElementSequence,
    propertyName: String,
    info: InspectorInfo,
): ValueElementSequence {
    valueElements.set(propertyName, this)
    return info.properties
}

/**
 * Any success value is dropped; a builder is created only when result is a success.
 */
fun createAnalyticsBuilder(
    result: Result<Any?>,
): AnalyticsEvent.Builder {
    // Rethrows the failure carried by the result, if any
    result.getOrThrow()
    return AnalyticsEvent.Builder()
}

/**
 * A null value throws a NullPointerException naming parameterName. Otherwise a new builder is
 * returned.
 */
fun createAnalyticsBuilderChecked(
    value: String?,
    parameterName: String,
): AnalyticsEvent.Builder {
    Intrinsics.checkNotNullParameter(value, parameterName)
    return AnalyticsEvent.Builder()
}

/**
 * Calls configure() on the receiver, then cca_continue with sdkDetails and then with deviceData,
 * and returns what the last call returns.
 */
fun getAcsTransactionID.chainTransactionConfig(
    sdkDetails: getAcsTransactionID,
    deviceData: getAcsTransactionID,
): getAcsTransactionID = configure()
    .cca_continue(sdkDetails)
    .cca_continue(deviceData)

/**
 * Position 1 means the last element: with size 5 it reads index 4. Position 0, or a position above
 * size, throws IndexOutOfBoundsException.
 */
fun <T> ArrayList<T>.getFromEnd(position: Int): T =
    this[size - position]

/**
 * Returns the whole builder text, including anything already in destination before v() was
 * appended.
 */
fun RecyclerView.appendRecyclerText(destination: StringBuilder): String {
    destination.append(v())
    return destination.toString()
}

/**
 * Joins in argument order: "a", "b", "c" gives "abc".
 */
fun concatThree(
    prefix: String,
    suffix: String,
    postfix: String,
): String {
    val builder = StringBuilder(prefix)
    builder.append(suffix)
    builder.append(postfix)
    return builder.toString()
}

/**
 * checkedReceiver is only null-checked and throws a NullPointerException named by parameterName
 * when null. The description goes to target. The returned builder is new and empty.
 */
fun setContentDescriptionConcat(
    checkedReceiver: SemanticsPropertyReceiver?,
    parameterName: String,
    first: String,
    second: String,
    target: SemanticsPropertyReceiver,
): StringBuilder {
    Intrinsics.checkNotNullParameter(checkedReceiver, parameterName)
    target.setContentDescription(first + second)
    return StringBuilder()
}

/**
 * Arguments (0,0,10,5,0) trace (10,0), (10,5), (0,5), then close back to (0,0), a 10 by 5
 * rectangle. Only the nodes are returned.
 */
fun buildClosedPathNodes(
    startX: Float,
    startY: Float,
    horizontalFirst: Float,
    verticalSecond: Float,
    horizontalThird: Float,
): List<PathNode> {
    return PathBuilder().apply {
        moveTo(startX, startY)
        horizontalLineToRelative(horizontalFirst)
        verticalLineToRelative(verticalSecond)
        horizontalLineTo(horizontalThird)
        close()
    }.nodes
}

/**
 * close() joins back to the start of the current subpath. The returned list holds every node in
 * the builder, not only these.
 */
fun PathBuilder.closeVerticalPath(
    lineToX: Float,
    lineToY: Float,
    verticalRelative: Float,
): List<PathNode> {
    lineTo(lineToX, lineToY)
    verticalLineToRelative(verticalRelative)
    close()
    return nodes
}

/**
 * Straight segments only: a line, an absolute horizontal and an absolute vertical, then close. The
 * result includes all earlier nodes.
 */
fun PathBuilder.closeQuadPath(
    lineToX: Float,
    lineToY: Float,
    horizontalTo: Float,
    verticalTo: Float,
): List<PathNode> {
    lineTo(lineToX, lineToY)
    horizontalLineTo(horizontalTo)
    verticalLineTo(verticalTo)
    close()
    return nodes
}

/**
 * Stores the new setter as the composer's current remembered value and returns that same instance.
 */
fun rememberKeyedValue(property: String, value: Int, composer: Composer): SemanticsDescriptionSetter {
    val setter = SemanticsDescriptionSetter(property, value)
    composer.updateRememberedValue(setter)
    return setter
}

/**
 * restoreToCount pops every save above saveCount, so passing the count from an earlier save()
 * undoes all later saves at once.
 */
fun Canvas.restoreCanvasSave(
    startMarker: Int,
    saveCount: Int,
    endMarker: Int,
) {
    restoreToCount(saveCount)
}

/**
 * From (0,0) with 10, 4, 0 the pen visits (10,0), (10,4), (0,4), then closes to the subpath start.
 */
fun closeStepPath(
    builder: PathBuilder,
    horizontalDelta: Float,
    verticalY: Float,
    horizontalX: Float,
) {
    with(builder) {
        horizontalLineToRelative(horizontalDelta)
        verticalLineTo(verticalY)
        horizontalLineTo(horizontalX)
    }
    builder.close()
}

/**
 * From (0,0) with 3, 5, 8, 0 the pen visits (0,3), (5,3), (5,8), (0,8), then closes.
 */
fun closeZigzagPath(
    builder: PathBuilder,
    verticalDelta: Float,
    horizontalDelta: Float,
    verticalY: Float,
    horizontalX: Float,
) {
    with(builder) {
        verticalLineToRelative(verticalDelta)
        horizontalLineToRelative(horizontalDelta)
    }
    builder.verticalLineTo(verticalY)
    builder.horizontalLineTo(horizontalX)
    builder.close()
}

/**
 * The country ISO is turned into a String before the lookup. The currency found is written under
 * key and replaces any earlier value there.
 */
fun putCurrencyForCountry(
    currencyProvider: ConsultoraUtils,
    commonUtils: CommonUtils,
    args: Bundle,
    key: String,
) {
    args.putString(
        key,
        commonUtils.getCurrencyForCountry(currencyProvider.countryIso.toString())
    )
}

/**
 * Any text already in tagBuilder becomes part of the tag, and the builder keeps the appended parts
 * afterwards.
 */
fun SemanticsPropertyReceiver.setTestTagFromParts(
    prefix: String,
    screenName: String,
    tagBuilder: StringBuilder,
) {
    tagBuilder.append(prefix)
    tagBuilder.append(screenName)
    setTestTag(tagBuilder.toString())
}

/**
 * A Boolean appends as true or false, so "id=", "x", true, ";" adds "id=xtrue;".
 */
fun StringBuilder.appendStringsAndFlag(
    prefix: String,
    middle: String,
    flag: Boolean,
    suffix: String,
) {
    append(prefix)
    append(middle)
    append(flag)
    append(suffix)
}

/**
 * Arguments false, "/", true, "." add "false/true.".
 */
fun StringBuilder.appendFlagsAndStrings(
    leadingFlag: Boolean,
    middle: String,
    trailingFlag: Boolean,
    suffix: String,
) {
    append(leadingFlag)
    append(middle)
    append(trailingFlag)
    append(suffix)
}

/**
 * The last horizontal move is relative and the builder comes back already closed. Arguments
 * (0,0,10,5,-10) trace (10,0), (10,5), (0,5), then (0,0).
 */
fun buildRelativePath(
    startX: Float,
    startY: Float,
    step1: Float,
    step2: Float,
    step3: Float,
): PathBuilder {
    return PathBuilder().apply {
        moveTo(startX, startY)
        horizontalLineToRelative(step1)
        verticalLineToRelative(step2)
        horizontalLineToRelative(step3)
        close()
    }
}

/**
 * All relative from the current point. From (2,2) with 4, 3, -4 the pen visits (6,2), (6,5),
 * (2,5), then closes.
 */
fun PathBuilder.closeRelativePathNodes(
    horizontalFirst: Float,
    verticalSecond: Float,
    horizontalThird: Float,
): List<PathNode> {
    horizontalLineToRelative(horizontalFirst)
    verticalLineToRelative(verticalSecond)
    horizontalLineToRelative(horizontalThird)
    close()
    return nodes
}

/**
 * From (x,y) with 4, 6, 2 the pen visits (4,y), (4,6), (6,6).
 */
fun PathBuilder.appendMixedLines(
    horizontalTo: Float,
    verticalTo: Float,
    horizontalRelative: Float,
) {
    horizontalLineTo(horizontalTo)
    verticalLineTo(verticalTo)
    horizontalLineToRelative(horizontalRelative)
}

/**
 * Closes but returns nothing, so the caller reads the nodes from the builder.
 */
fun PathBuilder.appendClosedLine(
    horizontalRelative: Float,
    lineToX: Float,
    lineToY: Float,
    horizontalTo: Float,
) {
    horizontalLineToRelative(horizontalRelative)
    lineToRelative(lineToX, lineToY)
    horizontalLineTo(horizontalTo)
    close()
}

/**
 * Stays open. Arguments (0,0,5,3,4) go to (0,5), then (3,9).
 */
fun buildLinePath(
    startX: Float,
    startY: Float,
    verticalTo: Float,
    lineToX: Float,
    lineToY: Float,
): PathBuilder {
    return PathBuilder().apply {
        moveTo(startX, startY)
        verticalLineTo(verticalTo)
        lineToRelative(lineToX, lineToY)
    }
}
