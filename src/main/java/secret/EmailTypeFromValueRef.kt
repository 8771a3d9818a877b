/*
 * Adapts the email type companion's fromValue lookup into a plain nullable-int-to-type function.
 */
package secret

import contacts.core.entities.EmailEntity

class EmailTypeFromValueRef(
    private val companion: EmailEntity.Type.Companion
) : (Int?) -> EmailEntity.Type? {
    override fun invoke(value: Int?): EmailEntity.Type? {
        return companion.fromValue(value)
    }
}
