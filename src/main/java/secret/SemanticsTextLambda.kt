/*
 * Bundles many small callbacks into one class, with the constructor's kind picking the behaviour
 * and text supplying the string each behaviour works on. The untyped invoke casts its argument to
 * the type that kind expects and forwards it. Kinds 0 to 4 set semantics on a receiver, kinds 6 to
 * 26 record calls on a function enhancement builder, and kind 5 builds a TextView from a Context.
 * Any other kind goes to string combining. Passing an argument of the wrong type for the kind
 * throws ClassCastException at the cast.
 */
package secret

import android.content.Context
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag
import androidx.core.text.HtmlCompat
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.PredefinedEnhancementInfoKt
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType
import unnamed.ComposeLayoutHelper

// kind selects which of the merged lambda bodies runs
class SemanticsTextLambda(private val text: String, private val kind: Int) :  Function1<Any, Any> {
    override fun invoke(p1: Any): Any {
        return when (kind) {
            // These branches and the enhancement branch return Unit, so callers get a result only
            // from kind 5 and the string path.
            0, 1, 2, 3, 4 -> invoke(p1 as SemanticsPropertyReceiver)
            6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26 -> enhanceFunction(p1 as FunctionEnhancementBuilder)
            // Kind 5 treats p1 as a Context, parses text as legacy-mode HTML into the new TextView
            // and returns that view.
            5 -> run { val tv = TextView(p1 as Context); tv.text = HtmlCompat.fromHtml(text,HtmlCompat.FROM_HTML_MODE_LEGACY); tv }
            else -> invoke(p1 as String)
        }
    }

    /**
     * This method is public and can be called directly with any kind, but the dispatcher only
     * reaches it for kinds below 0 or above 27.
     */
    fun invoke(s: String): String {
        when (kind) {
            // Kind 27 appends the argument after the text, so text "Hi" and s "!" give "Hi!".
            27 -> return text + s
            else -> {
                var result = s
                // With text "abc", a blank s of one space becomes "abc", while four spaces stay as
                // they are because they are not shorter.
                if (result.isBlank()) {
                    // a blank value shorter than the text falls back to the text
                    if (result.length < text.length) {
                        result = text
                    }
                } else {
                    // Only a non-blank argument is passed to the helper, with text as the first
                    // argument.
                    result = ComposeLayoutHelper.combine(text, result)
                }
                return result
            }
        }
    }

    /**
     * Writes the same string to both contentDescription and testTag, so tests look nodes up by the
     * text that is also announced.
     */
    fun invoke(receiver: SemanticsPropertyReceiver) {
        when (kind) {
            0 -> {
                // Kind 0 adds a suffix, so text "Email" gives "Email Error Message" for both
                // properties; kinds 1 to 4 use the text unchanged.
                receiver.contentDescription = text + " Error Message"
                receiver.testTag = text + " Error Message"
            }
            else -> {
                receiver.contentDescription = text
                receiver.testTag = text
            }
        }
    }

    /**
     * Each branch makes a fixed sequence of parameter and returns calls on the builder, passing
     * text first to every call except the BOOLEAN returns. The order of calls in a branch is kept
     * as written.
     */
    private fun enhanceFunction(builder: FunctionEnhancementBuilder) {
        when (kind) {
            6 -> builder.parameter(text, PredefinedEnhancementInfoKt.b, PredefinedEnhancementInfoKt.b)
            7 -> builder.parameter(text, PredefinedEnhancementInfoKt.b)
            8 -> {
                builder.parameter(text, PredefinedEnhancementInfoKt.b)
                builder.parameter(text, PredefinedEnhancementInfoKt.b)
            }
            9 -> {
                builder.parameter(text, PredefinedEnhancementInfoKt.b)
                builder.returns(text, PredefinedEnhancementInfoKt.b)
            }
            10 -> {
                builder.parameter(text, PredefinedEnhancementInfoKt.b)
                builder.parameter(text, PredefinedEnhancementInfoKt.b)
                builder.returns(text, PredefinedEnhancementInfoKt.b)
            }
            11 -> builder.returns(text, PredefinedEnhancementInfoKt.b)
            12 -> {
                builder.parameter(text, PredefinedEnhancementInfoKt.b, PredefinedEnhancementInfoKt.b)
                builder.returns(JvmPrimitiveType.BOOLEAN)
            }
            13 -> builder.returns(text, PredefinedEnhancementInfoKt.b, PredefinedEnhancementInfoKt.b)
            14 -> builder.returns(text, PredefinedEnhancementInfoKt.b, PredefinedEnhancementInfoKt.b)
            15 -> builder.parameter(text, PredefinedEnhancementInfoKt.b, PredefinedEnhancementInfoKt.b)
            16 -> builder.parameter(text, PredefinedEnhancementInfoKt.b, PredefinedEnhancementInfoKt.b, PredefinedEnhancementInfoKt.b)
            17 -> {
                builder.parameter(text, PredefinedEnhancementInfoKt.b)
                builder.parameter(text, PredefinedEnhancementInfoKt.b)
                builder.returns(text, PredefinedEnhancementInfoKt.a)
            }
            18 -> {
                builder.parameter(text, PredefinedEnhancementInfoKt.b)
                builder.parameter(text, PredefinedEnhancementInfoKt.b)
                builder.returns(text, PredefinedEnhancementInfoKt.a)
            }
            19 -> {
                builder.parameter(text, PredefinedEnhancementInfoKt.b)
                builder.parameter(text, PredefinedEnhancementInfoKt.b)
                builder.parameter(text, PredefinedEnhancementInfoKt.b)
                builder.returns(JvmPrimitiveType.BOOLEAN)
            }
            20 -> builder.parameter(text, PredefinedEnhancementInfoKt.b, PredefinedEnhancementInfoKt.b, PredefinedEnhancementInfoKt.b, PredefinedEnhancementInfoKt.b)
            21 -> builder.returns(text, PredefinedEnhancementInfoKt.b, PredefinedEnhancementInfoKt.c)
            22 -> builder.returns(text, PredefinedEnhancementInfoKt.c)
            23 -> builder.parameter(text, PredefinedEnhancementInfoKt.b, PredefinedEnhancementInfoKt.c)
            24 -> builder.returns(text, PredefinedEnhancementInfoKt.a)
            25 -> {
                builder.parameter(text, PredefinedEnhancementInfoKt.b)
                builder.returns(JvmPrimitiveType.BOOLEAN)
            }
            else -> {
                builder.parameter(text, PredefinedEnhancementInfoKt.b)
                builder.parameter(text, PredefinedEnhancementInfoKt.b)
                builder.returns(JvmPrimitiveType.BOOLEAN)
            }
        }
    }
}
