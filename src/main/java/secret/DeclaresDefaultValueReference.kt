/*
 * Function reference that tests whether a value parameter declares a default value.
 */
package secret

import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor

val DeclaresDefaultValueReference: (ValueParameterDescriptor) -> Boolean = ValueParameterDescriptor::declaresDefaultValue
