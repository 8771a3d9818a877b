/*
 * Returns a parameterized type's owner type when that owner is itself parameterized, otherwise
 * null.
 */
package secret

import java.lang.reflect.ParameterizedType

object OwnerParameterizedTypeGetter : (ParameterizedType) -> ParameterizedType? {

    override fun invoke(type: ParameterizedType): ParameterizedType? {
        return type.ownerType as? ParameterizedType
    }
}
