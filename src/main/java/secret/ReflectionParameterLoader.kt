/*
 * Builds a Java8ParameterNamesLoader.Cache that holds the reflective getParameters method and
 * Parameter.getName, so parameter names can be read where the runtime offers them. When
 * getParameters is absent, both entries are null instead.
 */
package secret

import java.lang.reflect.Member

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.Java8ParameterNamesLoader
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.safeClassLoader

object ReflectionParameterLoader {
    @JvmField
    var cache: Java8ParameterNamesLoader.Cache? = null

    @JvmStatic
    @Throws(ClassNotFoundException::class, NoSuchMethodException::class)
    fun loadParameterNames(member: Member): Java8ParameterNamesLoader.Cache {
        // This is the runtime class of the member object itself, such as java.lang.reflect.Method,
        // not the class that declares the member.
        val c = member.javaClass

        val method = try {
            c.getMethod("getParameters")
        } catch (e: NoSuchMethodException) {
            return Java8ParameterNamesLoader.Cache(null, null)
        }

        val parameterClass = c.safeClassLoader.loadClass("java.lang.reflect.Parameter")
        return Java8ParameterNamesLoader.Cache(method, parameterClass.getMethod("getName"))
    }

}
