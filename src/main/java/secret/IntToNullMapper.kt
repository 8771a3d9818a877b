/*
 * Maps any integer to null, ignoring its value.
 */
package secret

internal object IntToNullMapper : Function1<Int, Nothing?> {
    override fun invoke(it: Int): Nothing? = null
}
