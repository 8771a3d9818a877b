/*
 * Standalone one-step helpers: PathBuilder command chains, hash steps of the form (result + hash)
 * * multiplier, StringBuilder concatenations, and thin wrappers over the Compose runtime, Media3
 * listeners, semantics, logging and a view-model update. No state is kept; each helper works only
 * on its arguments. The file-level suppression lets calls reach library members marked internal,
 * such as mapCapacity and collectionSizeOrDefault.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import android.net.Uri
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.TextStyle
import androidx.media3.common.Player
import androidx.media3.common.SimpleBasePlayer
import androidx.media3.common.util.ListenerSet
import androidx.media3.common.util.Log
import com.solretix.a.SignatureSpi
import com.oblavan.order.models.OrderScreenDataModel
import com.oblavan.order.viewmodels.OrderViewModel
import com.oblavan.order.viewmodels.orderScreenDataModel
import kotlin.collections.collectionSizeOrDefault
import kotlin.collections.mapCapacity
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KMutableProperty1

// Shared helpers for path building, hashing, string building and Compose/Media3 calls.
object ComposeUtils2 {
    /**
     * Parameters are used by position: a horizontal line to x1x, then a new subpath starting at
     * (y1x, x2x), then a horizontal line to xx.
     */
    fun PathBuilder.horizontalMoveSegment(x1x: Float, y1x: Float, x2x: Float, xx: Float) {
        horizontalLineTo(x1x); moveTo(y1x, x2x); horizontalLineTo(xx)
    }

    /**
     * Only the last command is absolute: from (0,0), arguments (2, 1, 1, 5) go to (2,0), then
     * (3,1), then (3,5).
     */
    fun PathBuilder.relativeHorizontalSegment(x1x: Float, y1x: Float, x2x: Float, xx: Float) {
        horizontalLineToRelative(x1x); lineToRelative(y1x, x2x); verticalLineTo(xx)
    }

    /**
     * Example: value 2, factor 3, offset 1, scaleFactor 0.5 gives (6 + 1) * 0.5 = 3.5.
     */
    fun scaleAndOffset(value: Float, factor: Float, offset: Float, scaleFactor: Float) =
        (value * factor + offset) * scaleFactor

    /**
     * The three hashes are summed in Int arithmetic before the call, so overflow wraps silently.
     */
    fun combineHash(h1: Int, h2: Int, h3: Int, concrete: Int, receiver: Int) =
        SignatureSpi.ecDetDSASha3_256.f(h1 + h2 + h3, concrete) + receiver

    /**
     * One hash step, e.g. result 1, base 5L (hashCode 5), multiplier 31 gives (1 + 5) * 31 = 186.
     */
    fun hashLong(base: Long, result: Int, multiplier: Int) =
        (result + base.hashCode()) * multiplier

    /**
     * Same step as hashLong, so equal styles always add the same amount.
     */
    fun hashTextStyle(style: TextStyle, result: Int, multiplier: Int) =
        (result + style.hashCode()) * multiplier

    // Initial capacity for a map built from the elements of [collection].
    fun coerceMapCapacity(collection: Iterable<*>, initial: Int, minSize: Int) =
        mapCapacity(collection.collectionSizeOrDefault(initial)).coerceAtLeast(minSize)

    /**
     * The index is read before field runs; an out-of-range index throws and field is never called.
     */
    fun mapCharAt(string: CharSequence, index: Int, field: (Char) -> Any?) =
        field(string[index])

    /**
     * fromEnd 1 gives the last element (size 4 reads index 3); 0 or a value above size throws.
     */
    fun getFromEnd(list: List<*>, fromEnd: Int) =
        list[list.size - fromEnd]

    /**
     * Appends to the caller's builder and returns its whole contents, including text that was
     * already in it.
     */
    fun appendClassName(clazz: Class<*>, stringBuilder: StringBuilder, previousName: String) =
        stringBuilder.append(clazz.name).append(previousName).toString()

    /**
     * The String comes first, e.g. ("ab", 'c') gives "abc".
     */
    fun concatChar(second: String, first: Char) = StringBuilder(second).append(first).toString()

    /**
     * The Uri is appended through its toString().
     */
    fun concatUri(second: String, first: Uri) = StringBuilder(second).append(first).toString()

    /**
     * Returns the builder itself so callers can keep appending.
     */
    fun newStringBuilder(type: String) = StringBuilder().append(type)

    /**
     * Always puts a fresh empty list under key, replacing any existing list, and returns that new
     * list.
     */
    fun <K, V> putNewList(map: MutableMap<K, ArrayList<V>>, key: K) =
        ArrayList<V>().also { map[key] = it }

    /**
     * Both arguments are null-checked first, so a null sequence or predicate throws an error
     * naming the supplied parameter name.
     */
    fun sequenceIterator(
        sequence: Sequence<*>?,
        sequenceName: String,
        predicate: Function1<*, *>?,
        predicateName: String,
    ): Iterator<*> {
        Intrinsics.checkNotNullParameter(sequence, sequenceName)
        Intrinsics.checkNotNullParameter(predicate, predicateName)
        return sequence!!.iterator()
    }

    /**
     * Builds a reflective reference to the named property on clazz from its JVM signature and
     * returns it as a KMutableProperty1.
     */
    fun mutableProperty(
        clazz: Class<*>,
        name: String,
        signature: String,
        size: Int,
    ): KMutableProperty1<*, *> = Reflection.mutableProperty1(MutablePropertyReference1Impl(clazz, name, signature, size))

    /**
     * Creates a new IndexedInvoker on every call and writes it into the composer's current
     * remembered slot without reading the old value, so callers decide when a fresh value is
     * needed.
     */
    fun rememberValue(
        field: () -> Any?,
        parametersEquals: Int,
        composer: Composer,
    ) = IndexedInvoker(field, parametersEquals)
        .also { invoker -> composer.updateRememberedValue(invoker) }

    /**
     * Replaces the scope's update block with a PreviewComposableLambda built from the two ints.
     */
    fun updateScopeWith(dependency: Int, parametersEquals: Int, scope: ScopeUpdateScope) {
        scope.updateScope(PreviewComposableLambda(dependency, parametersEquals))
    }

    /**
     * close() supplies the fourth side: from (0,0), arguments (4, 3, 0) trace (4,0), (4,3), (0,3)
     * and back to (0,0).
     */
    fun PathBuilder.closeRectPath(xs: Float, xxs: Float, xxxs: Float) {
        horizontalLineTo(xs); verticalLineTo(xxs); horizontalLineTo(xxxs); close()
    }

    /**
     * Only the first step is relative; the other three lines use absolute coordinates before
     * close().
     */
    fun PathBuilder.closeRelativeRectPath(xt: Float, xxt: Float, xxxt: Float, first: Float) {
        horizontalLineToRelative(xt); verticalLineTo(xxt); horizontalLineTo(xxxt); verticalLineTo(first); close()
    }

    /**
     * Media3 delivers queued events to listeners only when the ListenerSet is flushed.
     */
    fun queueStateEvent(
        oldState: SimpleBasePlayer.State,
        oldPlaceholderState: Int,
        listeners: ListenerSet<Player.Listener>,
        eventFlag: Int,
    ) {
        listeners.queueEvent(eventFlag, StateEvent(oldState, oldPlaceholderState))
    }

    fun setOrderModel(new: OrderScreenDataModel, orderViewModel: OrderViewModel) {
        with(orderViewModel) {
            // The update runs after the assignment and is passed orderScreenDataModel as read back from the
            // view model.
            orderScreenDataModel = new; updatePedidoList(orderScreenDataModel)
        }
    }

    /**
     * The two strings are joined without a separator, e.g. "item" and "3" give "item3".
     */
    fun setConcatTestTag(toString: String, character: String, receiver: SemanticsPropertyReceiver) {
        receiver.testTag = toString + character
    }

    /**
     * sourceModel is the log tag; the parameter named tag is appended to the message.
     */
    fun logWarning(msg: String, tag: String, sourceModel: String) {
        Log.w(sourceModel, msg + tag)
    }

    /**
     * A null Boolean is appended as the text "null".
     */
    fun appendBooleans(
        sb: StringBuilder,
        boolean1: Boolean?,
        string1: String,
        boolean2: Boolean?,
        string2: String,
    ) {
        sb.append(boolean1).append(string1).append(boolean2).append(string2)
    }

    fun appendBooleanStrings(
        sb: StringBuilder,
        boolean1: Boolean?,
        string1: String,
        string2: String,
        string3: String,
    ) {
        sb.append(boolean1).append(string1).append(string2).append(string3)
    }

    /**
     * Null Ints are appended as "null"; the strings go between and after the values.
     */
    fun appendIntegers(
        sb: StringBuilder,
        int1: Int?,
        string1: String,
        int2: Int?,
        string2: String,
    ) {
        sb.append(int1).append(string1).append(int2).append(string2)
    }

    /**
     * The vertical step is relative, and the following line and horizontal step are absolute.
     */
    fun PathBuilder.verticalRelativeSegment(yt: Float, xyt: Float, xxyt: Float, xxxyt: Float) {
        verticalLineToRelative(yt); lineTo(xyt, xxyt); horizontalLineTo(xxxyt)
    }
}
