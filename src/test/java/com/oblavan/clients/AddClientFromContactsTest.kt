package com.oblavan.clients

import android.Manifest
import android.app.Application
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.oblavan.baseline.AppSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.fakes.RoboCursor

/**
 * Adding a client from the phone's contacts: with the contacts permission given, the add screen lists the
 * address book; the picked contact is added (its number without the country prefix) and the list shows her.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AddClientFromContactsTest : AppSession() {
    @Test
    fun aPickedPhoneContactBecomesAClient() {
        val application = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(application).grantPermissions(Manifest.permission.READ_CONTACTS)
        // The address book as the contacts provider answers it: one contact and her mobile number.
        val contacts = shadowOf(application.contentResolver)
        fun rows(vararg columns: String, row: Array<Any>) = RoboCursor().apply { setColumnNames(columns.toList()); setResults(arrayOf(row)) }
        contacts.setCursor(ContactsContract.Contacts.CONTENT_URI,
            rows(ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME_PRIMARY, row = arrayOf(7L, "Lucía Paz")))
        contacts.setCursor(Phone.CONTENT_URI,
            rows(Phone._ID, Phone.CONTACT_ID, Phone.NUMBER, Phone.NORMALIZED_NUMBER, Phone.TYPE, Phone.IS_PRIMARY,
                row = arrayOf(70L, 7L, "955 111 222", "+51955111222", Phone.TYPE_MOBILE, 1)))

        val shown = run(homeSteps + listOf("tap No volver a mostrar", "tap Clientes", "wait Rosa Díaz",
            "tap Agregar cliente", "wait Lucía Paz", "tap Lucía Paz", "tap Agregar cliente", "wait Tienes 3 clientes"))
        assertTrue(shown.toString(), "Lucía Paz" in shown && "955111222" in shown)
    }

    /** A contact saved twice (same name and number) is listed twice on the add-client screen, which does not crash. */
    @Test
    fun aContactSavedTwiceIsListedWithoutCrashing() {
        val application = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(application).grantPermissions(Manifest.permission.READ_CONTACTS)
        // The address book as the contacts provider answers it: Lucía Paz saved twice, each with the same mobile number.
        val contacts = shadowOf(application.contentResolver)
        fun rows(columns: List<String>, vararg each: Array<Any>) = RoboCursor().apply { setColumnNames(columns); setResults(arrayOf(*each)) }
        contacts.setCursor(ContactsContract.Contacts.CONTENT_URI, rows(listOf(ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME_PRIMARY),
            arrayOf(7L, "Lucía Paz"), arrayOf(8L, "Lucía Paz")))
        contacts.setCursor(Phone.CONTENT_URI, rows(listOf(Phone._ID, Phone.CONTACT_ID, Phone.NUMBER, Phone.NORMALIZED_NUMBER, Phone.TYPE, Phone.IS_PRIMARY),
            arrayOf(70L, 7L, "955 111 222", "+51955111222", Phone.TYPE_MOBILE, 1),
            arrayOf(80L, 8L, "955 111 222", "+51955111222", Phone.TYPE_MOBILE, 1)))

        val shown = run(homeSteps + listOf("tap No volver a mostrar", "tap Clientes", "wait Rosa Díaz", "tap Agregar cliente", "wait Lucía Paz"))
        assertEquals(shown.toString(), 2, shown.count { it == "Lucía Paz" })
    }
}
