/*
 * Acts as an entry point that forwards incoming intents to the app's home activity and then closes
 * itself. onCreate picks one path: GMS actions are relayed for a result, NFC NDEF intents are
 * turned into a link Uri, and any other intent is passed on with its data. While the activity is
 * in the foreground, onResume and onPause turn NFC foreground dispatch on and off. Tags read then
 * arrive through onNewIntent and take the same NDEF path. Both lazy fields are built by small
 * provider classes that hold the activity.
 */
package hr.telleza.android.muci.ae.deeplink

import android.app.PendingIntent
import android.content.Intent
import android.nfc.NdefMessage
import android.nfc.NfcAdapter
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import common.MainApplication
import o.ExtraEntry
import o.ProxyActions

/**
 * Simple passthrough Activity which passes through all data to the main Activity
 * and from the main Activity to the caller.
 */
class DeepLinkProxyActivity : AppCompatActivity() {

    /**
     * This is null when ProxyActions.hasNfc answers false or the device has no adapter, and every
     * use of it is null-safe.
     */
    private val nfcAdapter by lazy(NfcAdapterProvider(this))

    /**
     * It is first touched in forwardToAction, which runs from onCreate, so registration happens
     * before the activity is started, as registerForActivityResult requires.
     */
    private val resultLauncher by lazy(ResultLauncherProvider(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Removing the window background keeps this pass-through screen from drawing anything of
        // its own.
        window.setBackgroundDrawable(null)

        when {
            // The null check keeps a missing GMS action from matching an intent that has no action
            // either.
            ProxyActions.primaryGmsAction().let { it != null && it == intent.action } ->
                forwardToAction(ProxyActions.primaryGmsAction())
            ProxyActions.secondaryGmsAction().let { it != null && it == intent.action } ->
                forwardToAction(ProxyActions.secondaryGmsAction())
            NfcAdapter.ACTION_NDEF_DISCOVERED == intent.action ->
                handleNdefIntent(intent)
            // Scheme and host of links that are only closed; both are empty, so this never matches.
            "".isNotEmpty() && "" == intent.data?.scheme &&
                "".isNotEmpty() && "" == intent.data?.host -> {
                finish()
            }
            else -> {
                val mainActivityClass = MainApplication.from(this).screens().homeActivity()
                val activityIntent = Intent(this, mainActivityClass).apply {
                    // NEW_TASK together with CLEAR_TASK starts the home activity in a fresh task
                    // and clears any activities already in that task.
                    flags = (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    // FILL_IN_DATA copies the incoming data Uri, because the new intent has none
                    // of its own.
                    fillIn(intent, Intent.FILL_IN_DATA)
                    `package` = packageName
                    putExtra(DEEP_LINK_URI, intent.data)
                }
                startActivity(activityIntent)
                // This finishes this activity along with the activities below it that share its
                // affinity, so the proxy leaves nothing behind.
                finishAffinity()
            }
        }
    }

    private fun handleNdefIntent(intent: Intent) {
        val rawMessages = intent.getParcelableArrayExtra(NfcAdapter.EXTRA_NDEF_MESSAGES)
        val messages = rawMessages?.map { it as NdefMessage }
        // Only the first record of the first message is read, and with no message or record
        // nothing is started.
        val rec = messages?.firstOrNull()?.records?.getOrNull(0)
        // NdefRecord.toUri returns null for records that are not URI-like, and in that case the
        // activity stays open.
        val rawUri = rec?.toUri()
        rawUri?.let {
            val mainActivityClass = MainApplication.from(this).screens().homeActivity()
            val activityIntent = Intent(this, mainActivityClass).apply {
                flags = (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                fillIn(intent, Intent.FILL_IN_DATA)
                `package` = packageName
                putExtra(DEEP_LINK_URI, rawUri)
            }
            startActivity(activityIntent)
            finishAffinity()
        }
    }

    override fun onResume() {
        super.onResume()
        // Dispatch is enabled only when an adapter exists and the user has turned NFC on.
        nfcAdapter?.takeIf(NfcAdapter::isEnabled)?.apply {

            // Create a PendingIntent object to generate intents.
            val intent = PendingIntent.getActivity(
                this@DeepLinkProxyActivity, 0,
                Intent(this@DeepLinkProxyActivity, DeepLinkProxyActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP),
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    // From Android 12 a PendingIntent must state its mutability, and it has to be
                    // mutable here so the system can add the tag extras.
                    PendingIntent.FLAG_MUTABLE
                } else {
                    0
                } or
                    PendingIntent.FLAG_UPDATE_CURRENT
            )

            // No intent filters or technology lists are passed.
            enableForegroundDispatch(this@DeepLinkProxyActivity, intent, null, null)

        }

    }

    override fun onPause() {
        // Foreground dispatch has to be turned off before the activity leaves the foreground, so
        // that it is never active while paused.
        nfcAdapter?.disableForegroundDispatch(this)
        super.onPause()
    }

    override fun onNewIntent(intent: Intent) {
        // Read the contents of the message.
        super.onNewIntent(intent)
        // The SINGLE_TOP pending intent brings discovered tags back to this instance instead of
        // starting a new one.
        if (NfcAdapter.ACTION_NDEF_DISCOVERED == intent.action) {
            handleNdefIntent(intent)
        }
    }

    private fun forwardToAction(action: String?) {
        // callingPackage is set only when the caller used startActivityForResult, so callers that
        // don't are rejected here too.
        if (this.callingPackage != GMS_PACKAGE) {
            Toast.makeText(this, "Calling package $callingPackage not allowed.", Toast.LENGTH_LONG).show()
            finish()
            return
        }

        // The result of the home activity goes back to the caller through the callback in
        // ResultLauncherProvider.
        resultLauncher.launch(
            Intent(this, MainApplication.from(this).screens().homeActivity())
                .setAction(action).apply {
                    // Copy all extras.
                    intent.extras?.let {
                        it.keySet().forEach { _ ->
                            it.keySet()
                                .map { key ->
                                    // Read the value under the first key that matches case insensitively.
                                    val matchingKey = it.keySet().firstOrNull { s -> s.equals(key, true) }
                                    val value: String? = if (matchingKey != null) {
                                        // Bundle.getString yields null for values that are not
                                        // strings.
                                        it.getString(matchingKey)
                                    } else {
                                        null
                                    }
                                    ExtraEntry(key, value)
                                }.forEach { ex ->
                                    ex.first?.let { _ ->
                                        putExtra(ex.second, ex.first)
                                    }
                                }

                        }
                    }
                },
            null
        )
    }

    private class ResultLauncherProvider(
        private val activity: DeepLinkProxyActivity
    ) : () -> ActivityResultLauncher<Intent> {
        /**
         * The caller gets the same result code and a new intent that carries only the returned
         * data Uri, so the returned extras are left out; the proxy then finishes.
         */
        override fun invoke(): ActivityResultLauncher<Intent> =
            activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                activity.setResult(
                    result.resultCode,
                    result.data?.let {
                        Intent().apply {
                            fillIn(
                                it,
                                Intent.FILL_IN_DATA
                            )
                        }
                    }
                )
                activity.finish()
            }
    }

    private class NfcAdapterProvider(
        private val activity: DeepLinkProxyActivity
    ) : () -> NfcAdapter? {
        /**
         * The cast assumes hasNfc returns a Boolean; a value of any other type throws
         * ClassCastException.
         */
        override fun invoke(): NfcAdapter? =
            if (ProxyActions.hasNfc(
                    arrayOf<Any?>(), -1810926576, 1810926589,
                    System.currentTimeMillis().toInt()
                ) as Boolean
            ) {
                NfcAdapter.getDefaultAdapter(activity)
            } else {
                null
            }
    }

    companion object {
        /**
         * Extra key under which the link Uri is handed to the home activity.
         */
        private const val DEEP_LINK_URI = "deepLinkUri"
        /**
         * The only calling package allowed to use the GMS actions.
         */
        private const val GMS_PACKAGE = "com.google.android.gms"
    }
}
