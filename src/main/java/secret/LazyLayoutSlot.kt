/*
 * Per-item slot for a lazy layout. The index may change while the key stays fixed, and content
 * starts as null until it is set.
 */
package secret

import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory

internal class LazyLayoutSlot(
    val factory: LazyLayoutItemContentFactory,
    var index: Int,
    val key: Any,
    val contentType: Any?,
) {
    var content: Function2<Any?, Any?, Any?>? = null
}
