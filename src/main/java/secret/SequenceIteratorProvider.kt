/*
 * Returns the iterator of whatever sequence it is given.
 */
package secret

object SequenceIteratorProvider : (Sequence<*>) -> Iterator<*> {
    override fun invoke(it: Sequence<*>): Iterator<*> = it.iterator()
}
