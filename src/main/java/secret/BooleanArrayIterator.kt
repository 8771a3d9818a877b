package secret

import java.util.NoSuchElementException

/**
 * An iterator over a primitive boolean array.
 *
 * This class is a specialized version of [Iterator] for [BooleanArray]s that avoids the boxing
 * overhead associated with the standard [Iterator] interface.
 *
 * @property array The [BooleanArray] being iterated.
 */
internal class BooleanArrayIterator(private val array: BooleanArray) : BooleanIterator() {
  private var index = 0

  override fun hasNext(): Boolean = index < array.size

  override fun nextBoolean(): Boolean {
    return try {
      array[index++]
    } catch (e: ArrayIndexOutOfBoundsException) {
      // This undoes the increment from the failed read, so index stays at array.size and hasNext
      // keeps returning false.
      index--
      throw NoSuchElementException(e.message)
    }
  }
}
