/*
 * Orders comparables from largest to smallest by swapping the arguments. For example, compare(1,
 * 2) returns 2.compareTo(1), which is positive, so 2 sorts first.
 */
package secret

internal object ReverseNaturalOrderComparator : Comparator<Comparable<Any>>
{
  override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int {
    return b.compareTo(a)
  }

  override fun reversed(): Comparator<Comparable<Any>> {
    return NaturalOrderComparator
  }
}
