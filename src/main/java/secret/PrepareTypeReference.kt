/*
 * Exposes prepareType as a function value, turning a KotlinTypeMarker into the UnwrappedType that
 * the given KotlinTypePreparator produces for it.
 */
package secret

import kotlin.reflect.jvm.internal.impl.types.UnwrappedType
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypePreparator
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker

internal class PrepareTypeReference(private val receiver: KotlinTypePreparator) :
    (KotlinTypeMarker) -> UnwrappedType {
    override fun invoke(kotlinTypeMarker: KotlinTypeMarker): UnwrappedType =
        receiver.prepareType(kotlinTypeMarker)
}
