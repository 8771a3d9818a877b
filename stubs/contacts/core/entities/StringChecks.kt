// Stand-in for the contacts query library (contacts.core), which no registry serves: only the members this app calls.
package contacts.core.entities

/**
 * True when the string is neither null nor made only of whitespace.
 */
fun String?.isNotNullOrBlank(): Boolean = !isNullOrBlank()
