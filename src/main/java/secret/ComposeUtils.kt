/*
 * Groups stateless helpers, each of which runs a fixed short sequence of calls on the objects
 * passed in: appending segments to a Compose PathBuilder, opening or closing Composer groups,
 * writing a list size to a Parcel, formatting text and building providers. The object holds no
 * state of its own, so each call's effect depends only on its arguments and the state of the
 * builder, composer or parcel it is given. Path helpers mix absolute and relative commands, so
 * where a path ends depends on the builder's current point.
 */
package secret

import androidx.camera.core.CameraControl
import androidx.compose.animation.core.Transition
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.runtime.composeRuntimeError
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.layout.MeasurePolicy
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.solretix.a.McElieceKeyFactorySpi
import com.solretix.dependencies.internal.bouncycastle.asn1.ASN1ObjectIdentifier
import com.oblavan.baseline.AppComponent
import dagger.internal.DoubleCheck
import java.util.HashMap
import javax.inject.Provider
import kotlin.jvm.internal.Intrinsics

object ComposeUtils {
    /** PathBuilder.horizontalLineToRelative + verticalLineTo + lineToRelative. */
    fun appendHorizontalVerticalLines(
        b: PathBuilder, h1: Float, v: Float, dx: Float, dy: Float
    ) {
        // Only v is absolute: from (2,3) with h1=4, v=10, dx=1, dy=-1 the path visits (6,3), then
        // (6,10), then (7,9).
        b.horizontalLineToRelative(h1); b.verticalLineTo(v); b.lineToRelative(dx, dy)
    }

    /** PathBuilder.verticalLineToRelative + horizontalLineToRelative + verticalLineToRelative + horizontalLineTo. */
    fun appendVerticalHorizontalZigzag(
        b: PathBuilder, v1: Float, h: Float, v2: Float, h2: Float
    ) {
        // v1, h and v2 are offsets while h2 is an absolute x: from (0,0) with 5, 2, 3, 1 the
        // points are (0,5), (2,5), (2,8) and (1,8).
        b.verticalLineToRelative(v1); b.horizontalLineToRelative(h); b.verticalLineToRelative(v2); b.horizontalLineTo(h2)
    }

    /** PathBuilder.horizontalLineTo + lineToRelative + horizontalLineToRelative. */
    fun appendHorizontalDiagonal(
        b: PathBuilder, h: Float, dx: Float, dy: Float, h2: Float
    ) {
        // h is an absolute x and h2 a relative one: from (0,4) with h=3, (1,1) and h2=2 the path
        // visits (3,4), (4,5) and (6,5).
        b.horizontalLineTo(h); b.lineToRelative(dx, dy); b.horizontalLineToRelative(h2)
    }

    /** PathBuilder.verticalLineToRelative + lineTo + horizontalLineToRelative. */
    fun appendVerticalDiagonal(
        b: PathBuilder, v: Float, x: Float, y: Float, h: Float
    ) {
        // The middle lineTo is absolute, so the end point is always (x + h, y), whatever the start
        // point was.
        b.verticalLineToRelative(v); b.lineTo(x, y); b.horizontalLineToRelative(h)
    }

    /** Reads an item with the creator into the list and returns offset + length. */
    fun readParcelIntoList(
        creator: android.os.Parcelable.Creator<*>, parcel: android.os.Parcel,
        list: java.util.ArrayList<Any?>, offset: Int, length: Int
    ): Int {
        // Exactly one item is read and appended, whatever the length.
        list.add(creator.createFromParcel(parcel))
        // The return value is only arithmetic for the caller's next offset: offset 8 with length 4
        // gives 12.
        return offset + length
    }

    /** Number.toInt, a non-null check of the segment under the given parameter name, then Composer.startReplaceableGroup. */
    fun startGroupFromNumber(
        n: Number, v: Transition.Segment<*>?, paramName: String, composer: Composer, groupKey: Int
    ): Int {
        // For a Double such as 3.9, toInt truncates to 3; this truncated value is what is
        // returned.
        val r = n.toInt()
        // A null segment throws here, before the group is started, so on that path the composer is
        // left untouched.
        Intrinsics.checkNotNullParameter(v, paramName)
        // The caller must close the group opened here with a matching endReplaceableGroup.
        composer.startReplaceableGroup(groupKey)
        return r
    }

    /** (key.hashCode() + seed) * mult. */
    fun hashCombine(key: Function0<*>, seed: Int, mult: Int): Int =
        (key.hashCode() + seed) * mult

    /** PathBuilder.moveTo + lineTo + verticalLineTo. */
    fun buildMoveLineVertical(
        x: Float, y: Float, x2: Float, y2: Float, v: Float
    ): PathBuilder {
        // Returns a fresh builder so that more segments can be chained; the vertical line keeps x2
        // as its x, e.g. (0,0) to (4,2) to (4,v).
        val b = PathBuilder(); b.moveTo(x, y); b.lineTo(x2, y2); b.verticalLineTo(v); return b
    }

    /** columnMeasurePolicy(arrangement, companion.Start, composer, changed) then
     * Composer.startReplaceableGroup(groupKey). */
    fun createColumnMeasurePolicy(
        companion: Alignment.Companion,
        arrangement: Arrangement.HorizontalOrVertical,
        composer: Composer, changed: Int, groupKey: Int
    ): MeasurePolicy {
        // Start horizontal alignment is always used, whatever the caller needs, and the policy is
        // built before the new group is opened.
        val p = columnMeasurePolicy(arrangement, companion.Start, composer, changed)
        // Closing this group is left to the caller.
        composer.startReplaceableGroup(groupKey)
        return p
    }

    /** String.format(fmt, Arrays.copyOf(args, length)), checked non-null with the given message. */
    fun formatArgs(args: Array<Any?>, length: Int, fmt: String, message: String): String {
        // Only the first length arguments are used: length 2 of [a, b, c] formats with a and b. A
        // larger length pads the copy with nulls, and a negative one throws. Formatting uses the
        // default locale.
        val s = String.format(fmt, *args.copyOf(length))
        Intrinsics.checkNotNullExpressionValue(s, message)
        return s
    }

    /** Writes size then returns iterator (collection Parcel writeTo tail). */
    fun writeListSizeAndIterate(target: List<*>, parcel: android.os.Parcel): Iterator<*> {
        // Only the size is written here; the caller must write each element from the returned
        // iterator in the order the reader expects. An empty list writes 0 and yields no items.
        parcel.writeInt(target.size); return target.iterator()
    }

    /** PathBuilder.horizontalLineToRelative + verticalLineToRelative + horizontalLineTo + close,
     * then return b.nodes. */
    fun buildClosedPathNodes(
        b: PathBuilder, h: Float, v: Float, h2: Float
    ): List<androidx.compose.ui.graphics.vector.PathNode> {
        // close ends the current subpath, and the returned list holds every node in the builder,
        // including those added before this call.
        b.horizontalLineToRelative(h); b.verticalLineToRelative(v); b.horizontalLineTo(h2); b.close()
        return b.nodes
    }

    /** PathBuilder.horizontalLineToRelative + verticalLineToRelative + lineTo + close + nodes. */
    fun buildClosedDiagonalPathNodes(
        b: PathBuilder, h: Float, v: Float, x: Float, y: Float
    ): List<androidx.compose.ui.graphics.vector.PathNode> {
        // After the absolute lineTo to (x, y), close draws back to the subpath's start.
        b.horizontalLineToRelative(h); b.verticalLineToRelative(v); b.lineTo(x, y); b.close()
        return b.nodes
    }

    /** DoubleCheck.provider(DependencyProvider(component, selfId)). */
    fun providerOf(component: AppComponent, selfId: Int): Provider<*> =
        DoubleCheck.provider(DependencyProvider(component, selfId))

    /** Raises a Compose runtime error with the given message. */
    fun throwComposeRuntimeError(e: String): Nothing =
        composeRuntimeError(e.toString())

    /** OptionalInvokeWrapper(function, liveness); Composer.updateRememberedValue. */
    fun rememberFunctionValue(
        function: Function0<*>, liveness: Int, composer: Composer
    ): OptionalInvokeWrapper {
        // liveness is passed to the wrapper unchanged.
        val r = OptionalInvokeWrapper(function, liveness)
        // This replaces the remembered value at the composer's current slot, so the call must
        // happen at the slot position the composer expects.
        composer.updateRememberedValue(r)
        return r
    }

    /** HashMap put(k1,v1) + put(k2,v2). */
    fun putTwoEntries(
        v1: Int, map: HashMap<String, Int>, k1: String, v2: Int, k2: String
    ) { map.put(k1, v1); map.put(k2, v2) }

    /** Compose: endReplaceableGroup + endNode + endReplaceableGroup + endReplaceableGroup + endReplaceableGroup. */
    fun endComposeGroups(composer: androidx.compose.runtime.Composer) {
        // This closes the innermost group, then a node, then three outer groups, so they must have
        // been opened in the reverse order or the composer's group nesting goes out of balance.
        composer.endReplaceableGroup(); composer.endNode(); composer.endReplaceableGroup(); composer.endReplaceableGroup(); composer.endReplaceableGroup()
    }

    /** PathBuilder.close + moveTo + verticalLineTo. */
    fun appendClosedMove(b: PathBuilder, x: Float, y: Float, v: Float) {
        // close ends the previous subpath first, so moveTo starts a new one at (x, y), and the
        // line then runs vertically to y = v.
        b.close(); b.moveTo(x, y); b.verticalLineTo(v)
    }

    /** PathBuilder.horizontalLineTo + verticalLineTo + horizontalLineToRelative + verticalLineToRelative. */
    fun appendHorizontalVerticalAbsolute(
        b: PathBuilder, h: Float, v: Float, h2: Float, v2: Float
    ) {
        // After reaching (h, v), the last two steps are relative: h=2, v=3, h2=4, v2=-1 ends at
        // (6, 2).
        b.horizontalLineTo(h); b.verticalLineTo(v); b.horizontalLineToRelative(h2); b.verticalLineToRelative(v2)
    }

    /** `completer.setException(CameraControl.OperationCanceledException(message))`. */
    fun failWithCancellation(message: String, completer: CallbackToFutureAdapter.Completer<*>) {
        // The future behind the completer then fails with this cancellation exception instead of
        // completing with a value.
        completer.setException(CameraControl.OperationCanceledException(message))
    }

    /** StringBuilder.append(ASN1ObjectIdentifier) + McElieceKeyFactorySpi.init(sb.toString(), value). */
    fun appendAndInit(sb: StringBuilder, id: ASN1ObjectIdentifier, spi: McElieceKeyFactorySpi, value: String) {
        // The identifier's string form is appended after whatever sb already holds, and init
        // receives the whole builder content.
        sb.append(id); spi.init(sb.toString(), value)
    }

    /** `sb.append(a); sb.append(b); sb.append(c); sb.append(d)` (4 appends). */
    fun appendAll(sb: StringBuilder, a: Boolean?, b: String, c: Int?, d: String) {
        // A null Boolean or Int is appended as the text "null".
        sb.append(a); sb.append(b); sb.append(c); sb.append(d)
    }

    /** Ends two replaceable groups, a node and two more groups, then returns `isTraceInProgress()`. */
    fun endGroupsAndCheckTrace(composer: androidx.compose.runtime.Composer): Boolean {
        // Unlike endComposeGroups, this closes two groups before the node and two after it, four
        // groups in all.
        composer.endReplaceableGroup(); composer.endReplaceableGroup(); composer.endNode(); composer.endReplaceableGroup(); composer.endReplaceableGroup()
        // The result reports whether composition tracing is active and says nothing about the
        // groups just closed.
        return isTraceInProgress()
    }

    /** PathBuilder.moveTo + horizontalLineTo + verticalLineToRelative + horizontalLineTo. */
    fun buildHorizontalVerticalPath(
        x0: Float, y0: Float, h: Float, v: Float, h2: Float
    ): PathBuilder {
        // Only the vertical step is relative: start (1,1) with h=5, v=2, h2=0 gives (5,1), (5,3)
        // and (0,3).
        val b = PathBuilder(); b.moveTo(x0, y0); b.horizontalLineTo(h); b.verticalLineToRelative(v); b.horizontalLineTo(h2); return b
    }

    /** PathBuilder.horizontalLineToRelative + verticalLineTo + horizontalLineTo. */
    fun appendHorizontalVerticalTriple(
        b: PathBuilder, h1: Float, v: Float, h2: Float
    ) {
        // The path ends at (h2, v), whatever x the relative step reached.
        b.horizontalLineToRelative(h1); b.verticalLineTo(v); b.horizontalLineTo(h2)
    }

    /** PathBuilder.lineToRelative + horizontalLineTo + verticalLineTo. */
    fun appendLineHorizontalVertical(
        b: PathBuilder, dx: Float, dy: Float, h: Float, v: Float
    ) {
        // From (1,1) with dx=2, dy=2, h=0, v=5 the path visits (3,3), (0,3) and (0,5).
        b.lineToRelative(dx, dy); b.horizontalLineTo(h); b.verticalLineTo(v)
    }

    /** PathBuilder.moveTo + horizontalLineTo + lineTo. */
    fun buildMoveHorizontalLine(
        x: Float, y: Float, h: Float, lx: Float, ly: Float
    ): PathBuilder {
        // The new builder's path goes to (h, y) and then straight to (lx, ly).
        val b = PathBuilder(); b.moveTo(x, y); b.horizontalLineTo(h); b.lineTo(lx, ly); return b
    }

    /** PathBuilder.verticalLineToRelative + horizontalLineToRelative + lineToRelative. */
    fun appendRelativeVerticalHorizontal(
        b: PathBuilder, v: Float, h: Float, dx: Float, dy: Float
    ) {
        // All three steps are relative, so the shape is the same wherever it starts: v=2, h=3 and
        // (1,1) move the point by (4,3) in total.
        b.verticalLineToRelative(v); b.horizontalLineToRelative(h); b.lineToRelative(dx, dy)
    }

    /** PathBuilder.moveTo + verticalLineTo + horizontalLineTo. */
    fun buildMoveVerticalHorizontal(
        b: PathBuilder, x: Float, y: Float, v: Float, h: Float
    ) {
        // Unlike the other build helpers, this appends to the given builder and returns nothing;
        // moveTo starts a new subpath that ends at (h, v).
        b.moveTo(x, y); b.verticalLineTo(v); b.horizontalLineTo(h)
    }
}
