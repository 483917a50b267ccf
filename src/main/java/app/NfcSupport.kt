/*
 * Reports NFC hardware presence by checking whether the NFC manager has a default adapter.
 */
@file:JvmName("NfcSupport")

package app

import android.content.Context
import android.nfc.NfcManager

fun hasNfcAdapter(context: Context): Boolean
{
    val nfcManager = context.getSystemService(Context.NFC_SERVICE) as NfcManager
    return (nfcManager.defaultAdapter != null)
}
