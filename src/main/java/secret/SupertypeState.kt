/*
 * Pairs all supertypes with a list that starts as only the supertype-loop error type.
 */
package secret

import kotlin.reflect.jvm.internal.impl.types.ErrorUtils
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker

class SupertypeState(val allSupertypes: Collection<KotlinTypeMarker>) {
    var supertypes: List<KotlinTypeMarker> = listOf(ErrorUtils.ERROR_TYPE_FOR_LOOP_IN_SUPERTYPES)
}
