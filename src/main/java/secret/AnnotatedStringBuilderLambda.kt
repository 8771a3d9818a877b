/*
 * Appends a transformed slice of an annotated string's text to a shared string, then records the
 * new length of that string keyed by the slice's end offset.
 */
package secret

import androidx.compose.ui.text.AnnotatedString
import kotlin.jvm.internal.Ref

internal class AnnotatedStringBuilderLambda(private val builder:Ref.ObjectRef<String>, private val transform:(String, Int, Int) -> String, private val text:AnnotatedString, private val map:MutableMap<Int?, Int?>) : (List<Int>) -> Int? {

    override fun invoke(it:List<Int>): Int? {
        val start = it[0]
        val end = it[1]
        builder.element = builder.element.plus(transform(text.text, start, end))
        // Returns the length previously stored for this end offset, or null if there was none.
        return map.put(end, builder.element.length)
    }
}
