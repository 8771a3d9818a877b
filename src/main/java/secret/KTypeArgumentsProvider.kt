package secret

import java.lang.reflect.Type

import kotlin.reflect.jvm.internal.KTypeImpl
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.getParameterizedTypeArguments

/**
 * Kind 0 gives the type arguments of the Java type; any other kind gives [KTypeImpl.a] of the Kotlin type.
 */
internal class KTypeArgumentsProvider(private val type: KTypeImpl, private val kind: Int) : () -> Any? {
    /**
     * Evaluated on every call; nothing is cached here.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                // The !! throws NullPointerException when the type has no Java type.
                val javaType: Type = type.javaType!!
                getParameterizedTypeArguments(javaType)
            }
            else -> type.a(type.type)
        }
    }
}
