/*
 * Formats one map entry as "key=value" text, printing arrays by their contents rather than by
 * identity.
 */
package secret

internal object MapEntryFormatter : (Map.Entry<*, *>) -> CharSequence {
    override fun invoke(it: Map.Entry<*, *>): CharSequence {
        // Each key must be a String, or a ClassCastException is thrown. A null value throws
        // NullPointerException.
        val key = it.key as String
        val value = it.value
        // Arrays go through contentToString, so an IntArray of 1 and 2 prints "[1, 2]".
        val text = when (value) {
            is BooleanArray -> value.contentToString()
            is CharArray -> value.contentToString()
            is ByteArray -> value.contentToString()
            is ShortArray -> value.contentToString()
            is IntArray -> value.contentToString()
            is FloatArray -> value.contentToString()
            is LongArray -> value.contentToString()
            is DoubleArray -> value.contentToString()
            is Array<*> -> value.contentToString()
            else -> value!!.toString()
        }
        return "${key}=${text}"
    }
}
