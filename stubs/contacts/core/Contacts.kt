// Stand-in for the contacts query library (contacts.core), which no registry serves: only the members this app calls.
// Queries read the device's address book through Android's ContactsContract.
package contacts.core

import android.content.Context

/**
 * Access to the device's contacts.
 */
class Contacts(context: Context) {

    /**
     * The application context, so no activity is held.
     */
    val applicationContext: Context = context.applicationContext ?: context

    /**
     * Returns a query over all contacts.
     */
    fun query(): Query = Query(applicationContext.contentResolver)
}
