/*
 * A single shared callback that accepts any three values and ignores them.
 */
package secret

internal object NoOpThreeArgCallback : (Any?, Any?, Any?) -> Unit{

    override fun invoke(first: Any?, second: Any?, third: Any?): Unit {}

}
