/*
 * Supplier that returns the shared EmptySingleton object on every call.
 */
package secret

object ReturnSingletonLambda : Function0<Any> {
    override fun invoke(): Any {
        return EmptySingleton
    }
}
