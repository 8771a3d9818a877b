/*
 * A stateless function object that returns the String form of any CharSequence.
 */
package secret

object CharSequenceToString : Function1<CharSequence, String> {
    override fun invoke(sequence: CharSequence) = sequence.toString()
}
