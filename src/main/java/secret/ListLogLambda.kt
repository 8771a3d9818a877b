/*
 * Builds a log message from safeArgs.element, read when invoked rather than at construction.
 */
package secret

import kotlin.jvm.internal.Ref

class ListLogLambda(
    private val safeArgs: Ref.ObjectRef<*>
) : Function0<Any?> {
    override fun invoke(): Any? {
        return TextConcat.concat("#### list ", safeArgs.element)
    }
}
