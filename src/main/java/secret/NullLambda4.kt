/*
 * No-argument function whose only result is null, typed as Nothing?.
 */
package secret

object NullLambda4 : Function0<Nothing?> {
    override fun invoke(): Nothing? = null
}
