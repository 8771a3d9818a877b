/*
 * Function object that returns the text's toString result wherever a (CharSequence) -> String is
 * expected.
 */
package secret

object CharSequenceToString3 : (CharSequence) -> String {
    override fun invoke(text: CharSequence) = text.toString()
}
