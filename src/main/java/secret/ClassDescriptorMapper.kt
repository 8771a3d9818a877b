/*
 * Maps a Java class to its descriptor string through a function reference.
 */
package secret

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.getDesc

internal val ClassDescriptorMapper : (Class<*>) -> String = Class<*>::getDesc
