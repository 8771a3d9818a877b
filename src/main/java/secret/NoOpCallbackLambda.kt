/*
 * Takes an index and a callback, and the callback is never run.
 */
package secret

object NoOpCallbackLambda : Function2<Number, Function0<Any?>, Unit> {
    override fun invoke(index: Number, callback: Function0<Any?>) {
        index.toInt()
    }
}
