/*
 * Builds a list of phone contacts from the contacts provider, keeping each name and number pair
 * once and in display-name order. loadContacts tries up to three queries in turn, and each later
 * query runs only while the list is still empty. Every query result passes through the same row
 * filter, which appends to one list held by the instance. Because that list is never cleared,
 * calling loadContacts again on the same loader keeps the earlier entries and skips the queries
 * whose turn depends on an empty list. The size is logged after the second and third queries, and
 * once more if all three find nothing.
 */
package app

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.ContactsContract
import app.CrashlyticsLogger as DiagnosticsLogger

class ContactsLoader(private val context: Context) {
    /**
     * Shared by every query and every call, and returned directly to the caller.
     */
    private var contacts: ArrayList<Contact> =
        ArrayList()
    private val recognizer =
        Injector.inject(DiagnosticsLogger::class.java)

    companion object {
        private val projection: Array<String> =
            arrayOf("contact_id", "display_name", "has_phone_number", "data1", "photo_thumb_uri", "mimetype")
        // Account types left out of the filtered queries
        private val messengerPackages: Array<String> =
            arrayOf("com.viber", "com.whatsapp", "rg.telegram.messenger")
    }

    /**
     * Reads from the first row to the last and closes the cursor when done. A row is kept only if
     * its name and number are not blank, its mimetype is the phone item type and has_phone_number
     * is positive. If reading a column throws, the flag stays false and the row is skipped.
     */
    private fun addContactsFromCursor(cursor: Cursor) {
        cursor.moveToFirst()
        while (!cursor.isAfterLast) {
            var contactPhoneFlag = false
            var name = ""
            var phoneNumber = ""
            try {
                name = cursor.getString(cursor.getColumnIndex("display_name")) ?: ""
                phoneNumber = cursor.getString(cursor.getColumnIndex("data1")) ?: ""
                contactPhoneFlag = !phoneNumber.isBlank() && !name.isBlank() && "vnd.android.cursor.item/phone_v2" == (cursor.getString(cursor.getColumnIndex("mimetype")) ?: "")
            } catch (exception: Exception) {
                exception.message
            }
            if (contactPhoneFlag && cursor.getInt(cursor.getColumnIndex("has_phone_number")) > 0) {
                // Skip entries already listed with the same name and number
                var alreadyListed = false
                // Linear scan over the list so far. For example, rows ("Ann", "555") and then
                // ("Ann", "555") from another account add one contact, while ("Ann", "556") adds a
                // second.
                for (contact in contacts) {
                    if (name == contact.name && phoneNumber == contact.phoneNumber) {
                        alreadyListed = true
                        break
                    }
                }
                if (!alreadyListed) {
                    contacts.add(
                        Contact(
                            name,
                            phoneNumber,
                            cursor.getString(cursor.getColumnIndex("photo_thumb_uri"))?.let { Uri.parse(it) }
                        )
                    )
                }
            }
            cursor.moveToNext()
        }
        cursor.close()
    }

    /**
     * Every query uses the same fixed columns and sorts by display_name.
     */
    private fun queryContacts(uri: Uri, selection: String?, selectionArgs: Array<String>?): Cursor? {
        return context.contentResolver.query(
            uri,
            projection,
            selection,
            selectionArgs,
            "display_name"
        )
    }

    fun loadContacts(): ArrayList<Contact> {
        // Rows with a null account type are kept explicitly, since a != comparison with NULL is
        // not true in SQL.
        var cursor =
            queryContacts(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                "(account_type IS NULL OR (account_type != ? AND account_type != ? AND account_type != ?))",
                messengerPackages
            )
        if (cursor != null) addContactsFromCursor(cursor)
        // Fall back to the generic data table, then to an unfiltered phone query
        if (contacts.isEmpty()) {
            // This selection has no IS NULL clause, so rows without an account type are left out
            // here.
            cursor =
                queryContacts(
                    ContactsContract.Data.CONTENT_URI,
                    "account_type != ? AND account_type != ? AND account_type != ?",
                    messengerPackages
                )
            if (cursor != null) {
                addContactsFromCursor(cursor)
                recognizer.value.log("ContactsContract.Data.CONTENT_URI contacts list size: " + contacts.size)
            }
        }
        if (contacts.isEmpty()) {
            // Last attempt: no selection, so every phone row reaches the row filter.
            cursor =
                queryContacts(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null)
            if (cursor != null) {
                addContactsFromCursor(cursor)
                recognizer.value.log("ContactsContract.CommonDataKinds.Phone.CONTENT_URI vulgaris search contacts list size: " + contacts.size)
            }
        }
        if (contacts.isEmpty()) {
            recognizer.value.log("All 3 cases unsuccessful; contacts list size: " + contacts.size)
        }
        return contacts
    }
}
