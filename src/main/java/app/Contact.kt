package app

import android.net.Uri

/** A phone contact read by app.ContactsLoader: its name, number and thumbnail photo. */
data class Contact(val name: String, val phoneNumber: String, val photoUri: Uri?)
