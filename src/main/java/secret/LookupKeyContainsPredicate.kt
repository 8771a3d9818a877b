/*
 * Maps a string to a contacts query condition that matches lookup keys containing that string.
 */
package secret

import contacts.core.ContactsFields
import contacts.core.Where
import contacts.core.contains

internal object LookupKeyContainsPredicate : Function1<String, Where<*>> {
    override operator fun invoke(it: String): Where<*> {
        return ContactsFields.LookupKey.contains(it)
    }
}
