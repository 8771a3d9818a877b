/*
 * Lazily computes one value from a Java class member scope, chosen by kind. Kind 0 maps enum-entry
 * fields by name, 1 gives inner class names, and any other kind gives function plus variable
 * names.
 */
package secret

import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassMemberScope

class LazyMemberScopeLambda(
    val scope: LazyJavaClassMemberScope,
    val kind: Int,
) : Function0<Any> {
    override fun invoke(): Any =
        when (kind) {
            0 -> {
                // If two enum fields share a name, associateBy keeps the later one.
                scope.jClass.fields.filter {
                    it.isEnumEntry
                }.associateBy { it.name }
            }
            1 -> {
                scope.jClass.innerClassNames.toSet()
            }
            else -> {
                scope.functionNames + scope.variableNames
            }
        }
}
