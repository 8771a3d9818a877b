/*
 * A shared function object that turns any CharSequence into its toString() result.
 */
package secret

object CharSequenceToString2 : Function1<CharSequence, String> {
    override fun invoke(item: CharSequence): String = item.toString()
}
