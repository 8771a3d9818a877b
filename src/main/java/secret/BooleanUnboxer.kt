/*
 * An identity function on Boolean that returns its argument unchanged, for use wherever a
 * (Boolean) -> Boolean is expected.
 */
package secret

object BooleanUnboxer : (Boolean) -> Boolean {
    override fun invoke(value: Boolean): Boolean {
        return value
    }
}
