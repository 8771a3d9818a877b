package secret

import android.accounts.Account
import contacts.core.RawContactsFields
import contacts.core.Where
import contacts.core.and
import contacts.core.equalTo
import contacts.core.equalToIgnoreCase
import contacts.core.isNull
import contacts.core.or

/**
 * Builds the raw contacts Where clause for an account.
 *
 * For a given account it matches its name and type, ignoring case. Without an account it matches
 * raw contacts that have no account or belong to the device's local phone accounts.
 *
 * To instantiate, you can use the following syntax:
 * ```
 * val instance = AccountContactsWhereLambda
 * instance(account)
 * ```
 *
 */
object AccountContactsWhereLambda : (Account?) -> Where {
    /**
     * A named account must match on both name and type, ignoring case. With no account, the query
     * matches rows with neither name nor type, or either fixed name/type pair, compared exactly.
     */
    override operator fun invoke(account: Account?): Where =
        account?.let { selectedAccount ->
            RawContactsFields.AccountName equalToIgnoreCase selectedAccount.name and
                    (RawContactsFields.AccountType equalToIgnoreCase selectedAccount.type)
        } ?: (((RawContactsFields.AccountName.isNull() and RawContactsFields.AccountType.isNull()) or
                (RawContactsFields.AccountName equalTo "vnd.sec.contact.phone" and
                        (RawContactsFields.AccountType equalTo "vnd.sec.contact.phone"))) or
                (RawContactsFields.AccountName equalTo "default" and
                        (RawContactsFields.AccountType equalTo "com.android.contacts.default")))
}
