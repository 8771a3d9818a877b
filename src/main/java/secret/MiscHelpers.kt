/*
 * Static helpers that each wrap one library call or one fixed formula: path drawing, protobuf size
 * sums, hash steps, string building and Compose remembering. None keeps state of its own.
 * setOrderModel writes the shared ScreenDataModel, and several helpers change the builder, buffer
 * or composer they are given.
 */
package secret

import android.os.Bundle
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.Dp
import androidx.datastore.preferences.protobuf.CodedOutputStream
import biz.eltara.consultoras.yiro.model.Result
import biz.eltara.consultoras.yiro.util.ILogger
import com.oblavan.order.models.OrderScreenDataModel
import com.oblavan.order.viewmodels.OrderViewModel
import com.oblavan.order.viewmodels.ScreenDataModel
import contacts.core.Redactable
import contacts.core.redactedCopies
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Locale
import java.util.UUID
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.Flags

object MiscHelpers {
    /**
     * Draws a line to (a, b), goes vertically to y = c, then horizontally to x = d, and closes
     * back to the start. From (0, 0) with a=10, b=0, c=5, d=0 this traces a 10 by 5 rectangle.
     */
    @JvmStatic fun absoluteClosePath(pb: PathBuilder, a: Float, b: Float, c: Float, d: Float) { pb.lineTo(a, b); pb.verticalLineTo(c); pb.horizontalLineTo(d); pb.close() }
    @JvmStatic fun relativeClosePath(pb: PathBuilder, a: Float, b: Float, c: Float, d: Float) { pb.horizontalLineToRelative(a); pb.verticalLineToRelative(b); pb.lineToRelative(c, d); pb.close() }
    @JvmStatic fun logErrorStackTrace(e: Result.Error, logger: ILogger) { val trace = e.exception.stackTraceToString(); logger.e(trace) }
    /**
     * Assigns the shared ScreenDataModel first, so updatePedidoList receives the new model.
     */
    @JvmStatic fun setOrderModel(model: OrderScreenDataModel, vm: OrderViewModel) { ScreenDataModel = model; vm.updatePedidoList(ScreenDataModel) }
    // Throws ClassCastException unless the value is null.
    @JvmStatic fun checkNotNull(v: Any?) { if (v != null) { throw ClassCastException() } }
    @JvmStatic fun appendParts(sb: StringBuilder, i: Int?, m: String, n: String, o: String) { sb.append(i); sb.append(m); sb.append(n); sb.append(o) }
    @JvmStatic fun throwCastError(holder: ThrowableHolder) { throw ClassCastException() }
    @JvmStatic fun equalsLowerCase(t: String, locale: Locale, n: String, o: String): Boolean { val lower = t.lowercase(locale); return o == lower }
    @JvmStatic fun getBooleanFlag(field: Flags.BooleanFlagField, id: Int, caller: String): Boolean { val flag = field.get(id); return flag }
    /**
     * Adds the varint length of count to the three addends. Count 300 takes 2 bytes, so count=300,
     * one=1, four=4, n=10 gives 17, and a negative count counts as 5 bytes. The next method and
     * computeUInt32Size do the same sum with other packages' copies of CodedOutputStream.
     */
    @JvmStatic fun computeProtoSize(count: Int, one: Int, four: Int, n: Int): Int { val size = com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(count); return one + four + n + size }
    @JvmStatic fun computeEncodedSize(count: Int, one: Int, four: Int, n: Int): Int { val size = CodedOutputStream.computeUInt32SizeNoTag(count); return one + four + n + size }
    /**
     * Integer division truncates before the multiply: o=7, zero=2, n=3, two=1 gives 7/2=3, then 9,
     * then 10. A zero divisor throws ArithmeticException.
     */
    @JvmStatic fun scaleAndOffset(o: Int, zero: Int, n: Int, two: Int): Int = o / zero * n + two
    @JvmStatic fun lerpScale(start: Float, end: Float, t: Float, result: Float): Float = (t - start * end) * result
    @JvmStatic fun hashDp(dp: Float, m: Int, n: Int): Int { val h = Dp(dp).hashCode(); return (h + m) * n }
    @JvmStatic fun hashInt(v: Int, m: Int, n: Int): Int { val hc = Integer.hashCode(v); return (hc + m) * n }
    @JvmStatic fun computeUInt32Size(count: Int, one: Int, four: Int, n: Int): Int { val size = com.google.crypto.tink.shaded.protobuf.CodedOutputStream.computeUInt32SizeNoTag(count); return one + four + n + size }
    /**
     * The byte order stays set on the caller's buffer after return. The read takes four bytes at
     * the current position without moving it, and throws IndexOutOfBoundsException if fewer than
     * four bytes remain before the limit.
     */
    @JvmStatic fun readIntAt(buffer: ByteBuffer, order: ByteOrder): Int { buffer.order(order); return buffer.getInt(buffer.position()) }
    @JvmStatic fun bundleOf(key: String, value: String): Bundle { val b = Bundle(); b.putString(key, value); return b }
    @JvmStatic fun randomUuid(unused: String): String { val id = UUID.randomUUID(); return id.toString() }
    @JvmStatic fun concatWithInt(a: String, b: Int): String { return StringBuilder(a).append(b).toString() }
    @JvmStatic fun concatThree(a: String, b: String, c: String): String { return StringBuilder(a).append(b).append(c).toString() }
    @JvmStatic fun concatFive(a: String, b: String, c: String, d: String, e: String): String { return StringBuilder(a).append(b).append(c).append(d).append(e).toString() }
    /**
     * Appends into the caller's builder, which keeps the added text, and returns the builder's
     * whole contents, not only the new parts.
     */
    @JvmStatic fun appendLongAndString(sb: StringBuilder, l: Long, s: String): String { sb.append(l); sb.append(s); return sb.toString() }
    @JvmStatic fun appendStringAndChar(sb: StringBuilder, s: String, c: Char): String { sb.append(s); sb.append(c); return sb.toString() }
    @JvmStatic fun buildFiveParts(a: String, b: Int, c: String, d: Int, e: String): StringBuilder { return StringBuilder(a).append(b).append(c).append(d).append(e) }
    @JvmStatic fun <T : Redactable> redactedList(it: Iterable<T>): List<T> { val seq = it.asSequence().redactedCopies(); val list = seq.toMutableList(); return list }
    /**
     * Stores the new callback as the composer's current remembered value and returns that same
     * instance, so the caller holds the stored object.
     */
    @JvmStatic fun rememberState(state: MutableState<*>, index: Int, composer: Composer): ComposeCallbackLambda { val l = ComposeCallbackLambda(state, index); composer.updateRememberedValue(l); return l }
    @JvmStatic fun rememberKey(key: String, index: Int, composer: Composer): LabelSemanticsLambda { val l = LabelSemanticsLambda(key, index); composer.updateRememberedValue(l); return l }
    @JvmStatic fun updateScopeWith(a: Int, b: Int, scope: ScopeUpdateScope) { scope.updateScope(PreviewLambda(a, b)) }
}
