/*
 * A function object that supplies a set containing only the Name field of the given nickname
 * fields.
 */
package secret

import contacts.core.NicknameField
import contacts.core.NicknameFields

internal class NicknameSetProvider(
    private val fields: NicknameFields,
    private val variant: Int
) : Function0<Set<NicknameField>> {
    override fun invoke(): Set<NicknameField> {
        return setOf(fields.Name)
    }
}
