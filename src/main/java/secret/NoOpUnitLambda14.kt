/*
 * A shared no-argument function object that does nothing and returns Unit.
 */
package secret

internal object NoOpUnitLambda14 : Function0<Unit> { override fun invoke(): Unit = Unit }
