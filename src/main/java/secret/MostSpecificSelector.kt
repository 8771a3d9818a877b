/*
 * Returns a receiver lambda that yields its function descriptor unchanged.
 */
package secret

import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor

fun selectMostSpecificInEachOverridableGroup(): SimpleFunctionDescriptor.() -> SimpleFunctionDescriptor = {
    this
}
