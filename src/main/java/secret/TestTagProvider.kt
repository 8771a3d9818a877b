/*
 * Supplies a fixed default test tag string whenever it is invoked.
 */
package secret

internal object TestTagProvider : () -> String {

    override fun invoke(): String {
        return "DEFAULT_TEST_TAG"
    }
}
