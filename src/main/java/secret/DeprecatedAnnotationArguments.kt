/*
 * Builds the arguments for a Deprecated annotation. Each call returns a new one-entry map from the
 * deprecation message argument name to the string constant "Deprecated in Java".
 */
package secret

import kotlin.reflect.jvm.internal.impl.load.java.components.JavaAnnotationMapper
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.StringValue

internal object DeprecatedAnnotationArguments : () -> Map<Name, ConstantValue<*>> {
    override fun invoke(): Map<Name, ConstantValue<*>> = mapOf(JavaAnnotationMapper.DEPRECATED_ANNOTATION_MESSAGE to StringValue("Deprecated in Java"))
}
