/*
 * Mapping function that returns each input string unchanged.
 */
package secret

private object IdentityLineMapper : (String) -> String {
    override fun invoke(line: String): String = line
}
