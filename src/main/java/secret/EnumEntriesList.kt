/*
 * Read-only list of an enum's constants, backed by the array passed in, where each constant is
 * expected at the index equal to its ordinal. Lookups go straight to that ordinal slot instead of
 * scanning. Under Java serialization the list is replaced by a proxy object that holds the same
 * array.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import java.io.Serializable
import kotlin.collections.AbstractList
import kotlin.collections.getOrNull
import kotlin.enums.EnumEntries
import kotlin.enums.EnumEntriesSerializationProxy

class EnumEntriesList<T : Enum<T>> constructor(entries: Array<T>) : AbstractList<T>(),
    EnumEntries<T>, Serializable {
  private val entries: Array<T>

  override val size: Int
    get() = entries.size

  init {
    this.entries = entries
  }

  private fun writeReplace(): Any {
    return EnumEntriesSerializationProxy(entries)
  }

  override fun contains(element: T): Boolean {
    // An entry is stored at the index of its own ordinal.
    val ordinal = element.ordinal
    return entries.getOrNull(ordinal) == element
  }

  override operator fun get(index: Int): T {
    AbstractList.checkElementIndex(index, entries.size)
    return entries[index]
  }

  override fun indexOf(element: T): Int {
    val ordinal = element.ordinal
    // For example, a constant with ordinal 2 yields 2 only if entries[2] is that constant;
    // otherwise, or when the array is shorter, the result is -1.
    if (entries.getOrNull(ordinal) != element) return -1
    return ordinal
  }

  /**
   * Lookup checks only the ordinal slot, so the first and last index are always the same.
   */
  override fun lastIndexOf(element: T): Int {
    return indexOf(element)
  }
}
