/*
 * Maps a raw contact to its nickname, giving null when the contact has none.
 */
package secret

import contacts.core.entities.Nickname
import contacts.core.entities.RawContact

internal object NicknameSelector : (RawContact) -> Nickname? {
    override fun invoke(rawContact: RawContact): Nickname? {
        return rawContact.nickname
    }
}
