/*
 * Iterator extensions: forEach consumes the remaining elements in order, and withIndex lazily
 * pairs each element with a zero-based count of next calls.
 */
package secret

inline fun <T> Iterator<T>.forEach(operation: (T) -> Unit) {
    while (this.hasNext()) {
        val t = this.next()
        operation(t)
    }
}

fun <T> Iterator<T>.withIndex(): Iterator<IndexedValue<T>> {
    val wrapped = this
    return object : Iterator<IndexedValue<T>> {
        var counter = 0
        override fun hasNext(): Boolean {
            return wrapped.hasNext()
        }

        override fun next(): IndexedValue<T> {
            // The post-increment gives the first element index 0; hasNext never advances the
            // count.
            return IndexedValue(counter++, wrapped.next())
        }
    }
}
