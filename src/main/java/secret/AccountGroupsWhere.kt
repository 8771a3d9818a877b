/*
 * Builds a contacts query filter that picks the groups of one Android account or, for a null
 * account, groups with no account or one of two fixed local name and type pairs.
 */
package secret

import android.accounts.Account

import contacts.core.GroupsFields
import contacts.core.Where
import contacts.core.and
import contacts.core.equalTo
import contacts.core.equalToIgnoreCase
import contacts.core.isNull
import contacts.core.or

object AccountGroupsWhere : Function1<Account?, Where> {
    /**
     * A real account's name and type match case-insensitively, while the fixed pairs below must
     * match exactly.
     */
    override fun invoke(receiver: Account?): Where = if (receiver != null) {
        (GroupsFields.AccountName equalToIgnoreCase receiver.name) and (GroupsFields.AccountType equalToIgnoreCase receiver.type)
    } else {
        // Kotlin infix calls share one precedence and group left to right, so this reads as ((both
        // null) or phone pair) or default pair.
        GroupsFields.AccountName.isNull() and GroupsFields.AccountType.isNull() or (GroupsFields.AccountName equalTo "vnd.sec.contact.phone" and
            (GroupsFields.AccountType equalTo "vnd.sec.contact.phone")) or (GroupsFields.AccountName equalTo "default" and
            (GroupsFields.AccountType equalTo "com.android.contacts.default"))
    }
}
