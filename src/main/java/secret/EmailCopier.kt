/*
 * A function object that turns an Email into a new copy through newCopy.
 */
package secret

import contacts.core.entities.Email
import contacts.core.util.newCopy

object EmailCopier : (Email) -> Any {
    override fun invoke(email: Email) = email.newCopy()
}
