/*
 * Stateless helpers, each working only on its arguments: building Firebase encoder
 * FieldDescriptors carrying an integer property from a zzfa, zzae or zzay builder, combining hash
 * values, filling StringBuilders, maps and sets, saving a preference string, and Compose runtime
 * steps on a Composer. The caller owns every builder, collection and Composer passed in and sees
 * the changes made to it.
 */
package secret

import android.content.Context
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.isTraceInProgress
import com.solretix.a.setScaleX
import com.google.android.gms.internal.gtm.zzuq
import com.google.android.gms.internal.mlkit_common.zzay
import com.google.android.gms.internal.mlkit_vision_barcode.zzfa
import com.google.android.gms.internal.mlkit_vision_common.zzae
import com.google.firebase.encoders.FieldDescriptor
import kotlin.jvm.internal.Intrinsics

object ViewHelpers {
    /**
     * Sets v on a fresh zzfa builder, attaches its zzb result as a property and builds the
     * descriptor; buildVarintField and buildPropertyField do the same with zzae and zzay.
     */
    fun buildIntPropertyField(v: Int, builder: FieldDescriptor.Builder): FieldDescriptor {
        val propertyBuilder = zzfa()
        propertyBuilder.zza(v)
        return builder.withProperty(propertyBuilder.zzb()).build()
    }

    /**
     * Int arithmetic wraps on overflow; 0.0 hashes to 0, so initial 3 and multiplier 31 give 93.
     */
    fun hashDouble(value: Double, initial: Int, multiplier: Int): Int {
        return (value.hashCode() + initial) * multiplier
    }

    fun hashZigZagInt(value: Int, base: Int, offset: Int): Int {
        return zzuq.zzD(value) + base + offset
    }

    /**
     * A null value throws NullPointerException at the !! before any arithmetic; value 5, base 31,
     * multiplier 2 gives 72.
     */
    fun hashInteger(value: Int?, base: Int, multiplier: Int): Int {
        return (value!! + base) * multiplier
    }

    fun hashList(list: List<*>, base: Int, multiplier: Int): Int {
        return (list.hashCode() + base) * multiplier
    }

    /**
     * Builds the current field with its zzae property, drops the resulting descriptor, and returns
     * a new builder for name so the next field can be chained; createNamedFieldBuilder does the
     * same with zzay.
     */
    fun createFieldBuilder(v: Int, builder: FieldDescriptor.Builder, name: String): FieldDescriptor.Builder {
        val propertyBuilder = zzae()
        propertyBuilder.zza(v)
        builder.withProperty(propertyBuilder.zzb()).build()
        return FieldDescriptor.builder(name)
    }

    fun buildVarintField(v: Int, builder: FieldDescriptor.Builder): FieldDescriptor {
        val propertyBuilder = zzae()
        propertyBuilder.zza(v)
        return builder.withProperty(propertyBuilder.zzb()).build()
    }

    /**
     * HashMap accepts a null firstKey; if both keys are equal, secondValue overwrites firstValue.
     */
    fun putTwoEntries(map: HashMap<Int?, String>, firstKey: Int?, firstValue: String, secondKey: Int, secondValue: String): Int {
        map[firstKey] = firstValue
        val key = secondKey
        map[key] = secondValue
        return key
    }

    /**
     * Returns the builder's whole content, not just the appended part: "x=" plus 1.5 and "px"
     * yields "x=1.5px".
     */
    fun appendFloatAndString(builder: StringBuilder, f: Float, suffix: String): String {
        builder.append(f).append(suffix)
        return builder.toString()
    }

    fun appendTwoStrings(builder: StringBuilder, s1: String, s2: String): String {
        builder.append(s1).append(s2)
        return builder.toString()
    }

    fun appendListAndChar(builder: StringBuilder, list: List<*>, c: Char): String {
        builder.append(list).append(c)
        return builder.toString()
    }

    /**
     * Null Ints are appended as "null", so ("a", 1, "/", null, "") gives "a1/null".
     */
    fun buildConcatenated(first: String, x: Int?, second: String, total: Int?, suffix: String): StringBuilder {
        return StringBuilder(first).append(x).append(second).append(total).append(suffix)
    }

    /**
     * Wraps function0 with variant, writes the wrapper into the composer's current remembered slot
     * and returns it; the three helpers below follow the same pattern with other wrapper types.
     */
    fun rememberActionCallback(function0: Function0<Unit>, variant: Int, composer: Composer): ActionCallbackLambda {
        val callback = ActionCallbackLambda(function0, variant)
        composer.updateRememberedValue(callback)
        return callback
    }

    fun rememberAction(function0: Function0<Unit>, variant: Int, composer: Composer): RememberedActionLambda {
        val action = RememberedActionLambda(function0, variant)
        composer.updateRememberedValue(action)
        return action
    }

    fun rememberStringHolder(text: String, variant: Int, composer: Composer): TextCallbackLambda {
        val holder = TextCallbackLambda(text, variant)
        composer.updateRememberedValue(holder)
        return holder
    }

    fun rememberOnClickAction(function0: Function0<Unit>, variant: Int, composer: Composer): ClickActionLambda {
        val action = ClickActionLambda(function0, variant)
        composer.updateRememberedValue(action)
        return action
    }

    /**
     * Registers a RecomposeScopeLambda carrying changed and defaults as the block the runtime
     * calls to recompose this scope.
     */
    fun updateRecomposeScope(changed: Int, defaults: Int, scope: ScopeUpdateScope) {
        scope.updateScope(RecomposeScopeLambda(changed, defaults))
    }

    fun applyIntPropertyAe(v: Int, builder: FieldDescriptor.Builder) {
        val propertyBuilder = zzae()
        propertyBuilder.zza(v)
        builder.withProperty(propertyBuilder.zzb()).build()
    }

    fun putSetScaleEntry(v: Int, code: String, map: HashMap<String, in setScaleX>, key: String) {
        map[key] = setScaleX(v, code)
    }

    /**
     * apply updates the in-memory preferences at once and writes to disk in the background,
     * reporting no failure to the caller.
     */
    fun savePreference(context: Context, prefsName: String, mode: Int, key: String, value: String) {
        val editor = context.getSharedPreferences(prefsName, mode).edit()
        editor.putString(key, value)
        editor.apply()
    }

    fun appendFourParts(builder: StringBuilder, s1: String, s2: String, mark: Int, s3: String) {
        builder.append(s1).append(s2).append(mark).append(s3)
    }

    /**
     * Equal strings collapse, so "a", "a", "b", "c" adds at most three entries.
     */
    fun addFourToSet(set: HashSet<String>, first: String, second: String, third: String, fourth: String) {
        set.add(first)
        set.add(second)
        set.add(third)
        set.add(fourth)
    }

    /**
     * Throws, naming paramName, if companion is null; otherwise opens a replaceable group under
     * key that the caller must end, and reports whether composition tracing is on.
     */
    fun checkInsetsAndStartGroup(companion: WindowInsets.Companion?, paramName: String, composer: Composer, key: Int): Boolean {
        Intrinsics.checkNotNullParameter(companion, paramName)
        composer.startReplaceableGroup(key)
        return isTraceInProgress()
    }

    /**
     * Closes the caller's open replaceable group and opens a new one under key, then records
     * function1 and returns whether its instance differs from the previous composition.
     */
    fun restartReplaceableGroup(composer: Composer, key: Int, function1: Function1<*, *>): Boolean {
        composer.endReplaceableGroup()
        composer.startReplaceableGroup(key)
        return composer.changedInstance(function1)
    }

    fun createNamedFieldBuilder(v: Int, builder: FieldDescriptor.Builder, name: String): FieldDescriptor.Builder {
        val propertyBuilder = zzay()
        propertyBuilder.zza(v)
        builder.withProperty(propertyBuilder.zzb()).build()
        return FieldDescriptor.builder(name)
    }

    fun buildPropertyField(v: Int, builder: FieldDescriptor.Builder): FieldDescriptor {
        val propertyBuilder = zzay()
        propertyBuilder.zza(v)
        return builder.withProperty(propertyBuilder.zzb()).build()
    }

    fun applyIntPropertyAy(v: Int, builder: FieldDescriptor.Builder) {
        val propertyBuilder = zzay()
        propertyBuilder.zza(v)
        builder.withProperty(propertyBuilder.zzb()).build()
    }
}
