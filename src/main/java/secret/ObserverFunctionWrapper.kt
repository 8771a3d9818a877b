/*
 * Adapts a one-argument Kotlin function to a LiveData Observer and forwards every value to it.
 * Equality and hash code follow the wrapped function, so two wrappers around the same function
 * compare equal.
 */
package secret

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

public class ObserverFunctionWrapper(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(t: Any?) {
        function.invoke(t)
    }

    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*>) return false
        if (other !is FunctionAdapter) return false
        return function == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun getFunctionDelegate(): Function<*> = function
}
