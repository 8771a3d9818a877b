package secret

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Returns the actual type arguments of a parameterized type as a lazy sequence.
 */
object TypeArgumentsSequenceLambda : (ParameterizedType) -> Sequence<Type> {
    /**
     * For Map<String, Int> this yields String, then Int.
     */
    override fun invoke(type: ParameterizedType): Sequence<Type> =
        type.actualTypeArguments.asSequence()
}
