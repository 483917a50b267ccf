/*
 * Shows a card PIN fetched from the server. When the binding is created, it parses the public key
 * from data, generates a 32-byte key, encrypts that key with the public key and sends it
 * Base64-encoded, with the product id, to data.endpoint. The returned list goes to ExitInfoHelper,
 * which decrypts the PIN with the same generated key and fills pinView. Methods looked up by
 * reflection are kept in ClassResolver.methodCache after their first lookup, and any exception an
 * invoked method throws is rethrown unwrapped. PinCrypto is open, and its default null keys turn
 * off both the status check and the PIN-key filter.
 */
package o

import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.util.Base64
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.lifecycleScope
import hr.telleza.android.jimba.mUCI.sme.sk.R
import java.lang.reflect.Method
import java.security.interfaces.RSAPublicKey
import kotlin.text.Charsets
import org.koin.android.ext.android.inject

open class CardPinFragment :
    BindingFragment<FragmentCardPinBinding>() {

    companion object {

        /**
         * Lets ExitInfoHelper reach the views through requireBinding instead of a nullable
         * binding.
         */
        fun bindingOf(instance: CardPinFragment) = instance.requireBinding()

        /**
         * Exposes the private injected pinCrypto to ExitInfoHelper, which runs outside the
         * fragment.
         */
        fun pinCryptoOf(instance: CardPinFragment) =
            instance.pinCrypto

        // Shows the PIN while the view is pressed and masks it again on release.
        fun onPinTouch(
            fragment: CardPinFragment,
            ev: MotionEvent
        ): Boolean {
            when (ev.action) {
                MotionEvent.ACTION_DOWN -> {
                    fragment.requireBinding().pinView.setMaskChars(
                        false
                    )
                }
                MotionEvent.ACTION_UP -> {
                    fragment.requireBinding().pinView.setMaskChars(
                        true
                    )

                    // Each release tracks every reveal event once, so one press and release logs
                    // the whole list; a null revealEvents logs nothing.
                    fragment.data.revealEvents?.forEach {
                        fragment.eventTracker.track(
                            it
                        )
                    }
                }
            }
            // Returning false leaves the event unconsumed, so the view's own touch handling still
            // runs.
            return false
        }

        /**
         * data is set inside apply before the fragment is shown; the enter transition is built
         * from two objects set up with 300L and R.id.screenModalContainer.
         */
        fun newInstance(otpSetting: ActionViewCardPIN) = CardPinFragment().apply {
            data = otpSetting
            val slideBottomIn = _updateLocation()

            slideBottomIn.read(300L)
            val transition = _skipColon()

            transition.read(R.id.screenModalContainer)
            slideBottomIn.read(transition)
            enterTransition = slideBottomIn
        }
    }

    /**
     * Read by onBindingCreated, onResume and ExitInfoHelper, so it must be set before the fragment
     * is used, as newInstance does.
     */
    var data: ActionViewCardPIN by FragmentArgument()

    private val pinCrypto: PinCrypto by inject()

    private val eventTracker: EventTracker by inject()

    open class PinCrypto {

        // Key of the parameter telling whether the PIN may be shown.
        open fun statusKey(): String? = null

        // Key of the parameter holding the encrypted PIN.
        open fun pinKey(): String? = null

        // Fills a new 32-byte array through the invoked method and returns it; this array becomes
        // the session key that is sent and later passed to decrypt.
        open fun generateKey(): ByteArray {
            val bArr = ByteArray(32)

            try {
                // Resolved reflectively; the method is cached by its id.
                var fill = ClassResolver.methodCache[-1186310969]
                if (fill == null) {
                    fill = (ClassResolver.resolve(
                        TextUtils.indexOf("", '0', 0, 0) + 1498,
                        KeyEvent.getModifierMetaStateMask().toByte() + 31,
                        ExpandableListView.getPackedPositionType(0L).toChar()
                    ) as Class<*>).getMethod("IconCompatParcelizer", ByteArray::class.java)
                    ClassResolver.methodCache[-1186310969] = fill
                }
                (fill as Method).invoke(null, bArr)
                return bArr
            } catch (e: Throwable) {
                // Reflection wraps the invoked method's exception, so rethrowing the cause
                // surfaces the original, or the reflection error itself when it has no cause.
                throw e.cause ?: e
            }
        }

        // msg is Base64 text; it is decoded, passed to the cached method together with
        // encryptionKey and false, and the bytes that come back are read as UTF-8.
        open fun decrypt(msg: String, encryptionKey: ByteArray, otpSettings: List<Parameter>): String {
            return try {
                val cipherUtils = (ClassResolver.resolve(
                    View.MeasureSpec.makeMeasureSpec(0, 0) + 7236,
                    (ViewConfiguration.getKeyRepeatDelay() shr 16) + 19,
                    (ImageFormat.getBitsPerPixel(0) + 1).toChar()
                ) as Class<*>).getField("INSTANCE").get(null)

                val decoded = Base64.decode(
                    msg,
                    Base64.DEFAULT
                )

                val doFinal = try {
                    var decryptMethod = ClassResolver.methodCache[527157871]
                    if (decryptMethod == null) {
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        decryptMethod = (ClassResolver.resolve(
                            Drawable.resolveOpacity(0, 0) + 7236,
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 19,
                            (1 - globalActionKeyTimeout.compareTo(0L)).toChar()
                        ) as Class<*>).getMethod(
                            "write",
                            ByteArray::class.java,
                            ByteArray::class.java,
                            Boolean::class.javaPrimitiveType
                        )
                        ClassResolver.methodCache[527157871] = decryptMethod
                    }
                    (decryptMethod as Method).invoke(cipherUtils, encryptionKey, decoded, false) as ByteArray
                } catch (e: Throwable) {
                    // The outer handler catches only Exception, so an Error unwrapped here still
                    // propagates to the caller.
                    throw e.cause ?: e
                }

                // A four-byte ASCII result becomes a four-character PIN, which later sets
                // pinView's character count.
                String(doFinal, Charsets.UTF_8)
            } catch (e: Exception) {
                // A message that cannot be decrypted yields an empty PIN.
                ""
            }
        }
    }

    /**
     * The fragment is registered on the binding before the request starts, so the result callback
     * can reach it.
     */
    final override fun onBindingCreated(p0: Bundle?) {
        requireBinding().setFragment(this)
        val keyParser = (ClassResolver.resolve(
            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 2698,
            View.MeasureSpec.getSize(0) + 19,
            (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar()
        ) as Class<*>).getField("INSTANCE").get(null)
        val encodedPublicKey = data.publicKey

        // Parses the server's public key.
        val publicKey = try {
            var parseKey = ClassResolver.methodCache[-70900070]
            if (parseKey == null) {
                parseKey = (ClassResolver.resolve(
                    2698 - Drawable.resolveOpacity(0, 0),
                    ExpandableListView.getPackedPositionGroup(0L) + 19,
                    Gravity.getAbsoluteGravity(0, 0).toChar()
                ) as Class<*>).getMethod("RemoteActionCompatParcelizer", String::class.java)
                ClassResolver.methodCache[-70900070] = parseKey
            }
            (parseKey as Method).invoke(keyParser, encodedPublicKey)
        } catch (e: Throwable) {
            // A failure while parsing the key is rethrown, so no request is sent.
            throw e.cause ?: e
        }

        // A null key result skips the request entirely and leaves the screen without a PIN.
        if (publicKey != null) {
            // random2 is sent encrypted and is also given to ExitInfoHelper, which needs the same
            // bytes to decrypt the answer.
            val random2 = pinCrypto.generateKey()
            val cipherUtils = (ClassResolver.resolve(
                (ViewConfiguration.getWindowTouchSlop() shr 8) + 7236,
                KeyEvent.getModifierMetaStateMask().toByte() + 20,
                (ViewConfiguration.getPressedStateDuration() shr 16).toChar()
            ) as Class<*>).getField("INSTANCE").get(null)

            // Encrypts the session key with the public key.
            val encryptedKey = try {
                var encrypt = ClassResolver.methodCache[1542644204]
                if (encrypt == null) {
                    encrypt = (ClassResolver.resolve(
                        7236 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                        19 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                        KeyEvent.normalizeMetaState(0).toChar()
                    ) as Class<*>).getMethod(
                        "MediaBrowserCompatCustomActionResultReceiver",
                        RSAPublicKey::class.java,
                        ByteArray::class.java
                    )
                    ClassResolver.methodCache[1542644204] = encrypt
                }
                (encrypt as Method).invoke(cipherUtils, publicKey, random2) as ByteArray
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // NO_WRAP keeps the Base64 text on one line, with no newline inside the parameter
            // value.
            val encodedKey = Base64.encodeToString(encryptedKey, Base64.NO_WRAP)

            // Falls back to an empty string when parameters is null or holds no such key.
            val productId =
                data.parameters?.firstOrNull { it.key == "common/productId" }?.value ?: ""

            val application = requireContext().applicationContext as BaseApplication

            // ExitInfoHelper is the success callback and receives the returned parameter list.
            val dialog = ServiceCall.execute(
                ServiceRequest.create(
                    application as ServiceEnvironment,
                    data.endpoint,
                    listOf(
                        Parameter(
                            data.sessionKeyName,
                            encodedKey
                        ),
                        Parameter(
                            "common/productId",
                            productId
                        )
                    ),
                    lifecycleScope
                ),
                ExitInfoHelper(this, random2)
            )

            // On failure the message is shown, and the screen closes only once that dialog is
            // dismissed.
            dialog.onError = { events ->
                showMessageDialog(context, events.message, onDismiss = { closeScreen() })
            }
            dialog.show(childFragmentManager)
        }
    }

    final override fun getThemeResId() = 2131951928

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so coming back to the screen logs these events again.
        data.screenEvents?.forEach {
            eventTracker.track(it)
        }
    }

    final override fun getLayoutResId() = 2131558609

}
