/*
 * A continuation for AsyncFontListLoader.load. It keeps the loader and a set of state fields, and
 * when it is resumed it stores the result and calls load again, passing itself.
 */
package secret

import androidx.compose.ui.text.font.AsyncFontListLoader
import androidx.compose.ui.text.font.Font
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class FontListLoadContinuation(val loader: AsyncFontListLoader, continuation: Continuation<Any?>?) : ContinuationImpl(continuation) {
    /**
     * invokeSuspend leaves these fields as they are and changes only result and label.
     */
    var loaderSpill: AsyncFontListLoader? = null
    var fonts: List<*>? = null
    var font: Font? = null
    var index: Int = 0
    var count: Int = 0
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the highest bit of label and keeps all the other bits before load is entered again.
        label = label or 0x80000000.toInt()
        // Re-enters load() with this continuation so it resumes from the saved label
        @Suppress("UNCHECKED_CAST")
        return (AsyncFontListLoader::load as (AsyncFontListLoader, Continuation<Any?>) -> Any?)(loader, this)
    }
}
