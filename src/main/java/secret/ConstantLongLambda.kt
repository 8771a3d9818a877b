/*
 * Supplier that returns the same captured Long value on every call.
 */
package secret

class ConstantLongLambda(private  val value: Long) : () -> Long {
    override operator fun invoke() = value
}
