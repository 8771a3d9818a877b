/*
 * A no-argument function object that always returns the same constant test tag string.
 */
package secret

object DefaultTestTagProvider : () -> String {

    override fun invoke(): String = "DEFAULT_TEST_TAG"
}
