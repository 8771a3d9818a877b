/*
 * Adapts an Annotations container into a lazy Sequence of its annotation descriptors, so it can be
 * passed as a plain function.
 */
package secret

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations

internal object AnnotationsToSequence : (Annotations) -> Sequence<AnnotationDescriptor> {
    override fun invoke(p1: Annotations): Sequence<AnnotationDescriptor> = p1.asSequence()
}
