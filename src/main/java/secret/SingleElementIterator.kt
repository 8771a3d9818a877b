/*
 * Iterator over exactly one element: the first next returns it, any later call throws, and remove
 * is unsupported.
 */
package secret

class SingleElementIterator<T>(val element: T) : MutableIterator<T> {
  private var hasPending = true

  override fun hasNext(): Boolean = hasPending

  override fun next(): T {
    if (!hasPending) throw NoSuchElementException()
    hasPending = false
    return element
  }

  override fun remove() = throw UnsupportedOperationException()
}
