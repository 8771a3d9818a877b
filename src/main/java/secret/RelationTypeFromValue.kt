/*
 * Maps an optional integer to a relation type through the companion's fromValue lookup.
 */
package secret

import contacts.core.entities.RelationEntity

// Class: RelationTypeFromValue
class RelationTypeFromValue(private val companion: RelationEntity.Type.Companion) {
    operator fun invoke(value: Int?): RelationEntity.Type? {
        return companion.fromValue(value)
    }
}
