/*
 * Compares two Comparable values with their own compareTo, and reverses to
 * ReverseNaturalOrderComparator.
 */
package secret

object NaturalOrderComparator : Comparator<Comparable<Any?>> {
    override fun compare(e1: Comparable<Any?>, e2: Comparable<Any?>): Int = e1.compareTo(e2)
    override fun reversed(): ReverseNaturalOrderComparator {
        return ReverseNaturalOrderComparator
    }
}
