/*
 * Lambda returning the receiver class id's outer class id, or null when there is none.
 */
package secret

import kotlin.reflect.jvm.internal.impl.name.ClassId

private val OuterClassIdReference: ClassId.() -> ClassId? = { outerClassId }
