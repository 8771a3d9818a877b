/*
 * Predicate object usable as (Any?) -> Boolean, true only for null.
 */
package secret

object NullCheckFunction : (Any?) -> Boolean {
    override operator fun invoke(it: Any?) = it == null
}
