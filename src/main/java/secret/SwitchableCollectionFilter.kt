/*
 * Function object whose test is chosen by mode. Mode 1 tests absence from the collection, and mode
 * 3 trims a mutable list to the collection's elements and returns whether the list changed. Mode 4
 * tests a map entry's view transition name, and every other mode tests membership.
 */
package secret

import android.view.View

import androidx.core.view.ViewCompat

class SwitchableCollectionFilter(private val mode: Int, private val collection: Collection<*>) : (Any?) -> Any? {
    private fun matches(value: Any?): Boolean = when (mode) {
        1 -> value !in collection
        else -> value in collection
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? = when (mode) {
        3 -> (value as MutableList<Any?>).retainAll(collection)
        4 -> {
            val entry = value as Map.Entry<*, *>
            // Throws ClassCastException if the entry value is not a View. A null transition name
            // matches only if the collection contains null.
            ViewCompat.getTransitionName(entry.value as View) in collection
        }
        else -> matches(value)
    }
}
