/*
 * A two-argument function that ignores its second Boolean and returns the first.
 */
package secret

internal object FirstBooleanPicker : (Boolean, Boolean) -> Boolean {
    override fun invoke(
        first: Boolean,
        second: Boolean
    ): Boolean = first
}
