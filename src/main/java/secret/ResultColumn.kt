/*
 * Immutable value that pairs a column name with its index; equality compares both fields.
 */
package secret

data class ResultColumn(
    val name: String,
    val index: Int
)
