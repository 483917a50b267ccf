/*
 * A Parcelable record holding a key id, key data, a list of keys, two optional strings, a label
 * and a version. writeToParcel and the Parcel constructor must keep the same field order, because
 * the stream carries no field names. The init block decodes a default label from a char array
 * through the companion's decrypt routine and sets version to 128. The Parcel constructor then
 * overwrites both. checkRequired reports the first of the three late-initialized fields that was
 * never assigned.
 */
package o

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.math.sign

class MacedoniaAccountParserResult() : Parcelable {
    @JvmField var tag: String = "EncryptionInfo"

    private lateinit var keyId: String
    private lateinit var keyData: String
    private lateinit var keysToEnc: List<String>

    private var extra1: String? = null
    private var extra2: String? = null

    private var label: String
    private var version: Int

    init {
        // The sign of a Long is -1, 0 or 1, so the length handed to decrypt is always 0, 1 or 2.
        val length = ExpandableListView.getPackedPositionForChild(0, 0).sign + 1
        val chars = charArrayOf('\u69ce', '\u698f', '\ue3d4', '\ub1e7', '\u3c6b', '\ue768', '\u2051', '\u98d4', '\u1025', '\u2dea',
                '\u765d', '\u5130', '\ufa30', '\u57ae', '\ua018', '\u9b56', '\ub422', '\u9e7d', '\u1ac9', '\uc4a1',
                '\u4ec9')
        val out = arrayOfNulls<Any>(1)
        decrypt(length, chars, out)
        // Interning makes equal decoded labels share one String instance.
        label = (out[0] as String).intern()
        version = 128
    }

    // Throws when a required field was never assigned.
    fun checkRequired() {
        // Checks run in a fixed order, so when several fields are unset only the keyId message is
        // thrown.
        if (!::keyId.isInitialized) {
            throw RuntimeException("Required response field keyIdKey of type EncryptionInfo is missing")
        }
        if (!::keyData.isInitialized) {
            throw RuntimeException("Required response field keyDataKey of type EncryptionInfo is missing")
        }
        if (!::keysToEnc.isInitialized) {
            throw RuntimeException("Required response field keysToEnc of type EncryptionInfo is missing")
        }
    }

    override fun describeContents(): Int = 0

    override fun toString(): String = "EncryptionInfo"

    /**
     * The layout is keyId, a presence flag plus extra1, a presence flag plus extra2, keyData, a
     * count plus that many strings, label, then version. A flag of 0 means null and no string
     * follows. Reading an unassigned late-initialized field here throws
     * UninitializedPropertyAccessException.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(keyId)
        if (extra1 != null) {
            dest.writeInt(1)
            dest.writeString(extra1)
        } else {
            dest.writeInt(0)
        }
        if (extra2 != null) {
            dest.writeInt(1)
            dest.writeString(extra2)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(keyData)
        dest.writeInt(keysToEnc.size)
        for (key in keysToEnc) {
            dest.writeString(key)
        }
        dest.writeString(label)
        dest.writeInt(version)
    }

    /**
     * Delegating to this() runs init first, so the decoded default label and version 128 exist
     * briefly before the parcel values replace them. A null string read from the parcel becomes
     * "".
     */
    constructor(_in: Parcel) : this() {
        keyId = _in.readString() ?: ""
        extra1 = if (_in.readInt() == 0) null else _in.readString()
        extra2 = if (_in.readInt() == 0) null else _in.readString()
        keyData = _in.readString() ?: ""
        val size = _in.readInt()
        // A count of 2 reads two more strings. A negative count leaves keysToEnc unassigned, which
        // checkRequired then reports.
        if (size >= 0) {
            keysToEnc = ArrayList()
            for (i in 0 until size) {
                (keysToEnc as ArrayList<String>).add(_in.readString() ?: "")
            }
        }
        label = _in.readString() ?: ""
        version = _in.readInt()
    }

    /**
     * Like the other getters for the late-initialized fields, this throws if the field was never
     * set.
     */
    fun getKeyId(): String = keyId

    fun setKeyId(str: String) {
        keyId = str
    }

    fun getKeyData(): String = keyData

    fun setKeyData(str: String) {
        keyData = str
    }

    fun getKeysToEnc(): List<String> = keysToEnc

    fun setKeysToEnc(list: List<String>) {
        keysToEnc = list
    }

    fun getLabel(): String = label

    fun setLabel(str: String) {
        label = str
    }

    fun getExtra1(): String? = extra1

    fun setExtra1(str: String?) {
        extra1 = str
    }

    fun getExtra2(): String? = extra2

    fun setExtra2(str: String?) {
        extra2 = str
    }

    fun getVersion(): Int = version

    fun setVersion(i: Int) {
        version = i
    }

    companion object {
        private const val CIPHER_KEY = 8753608170255059497L

        /**
         * Parcel rebuilds instances through the Parcel constructor. newArray returns a null-filled
         * array of the requested size.
         */
        @JvmField val CREATOR: Parcelable.Creator<MacedoniaAccountParserResult> = object : Parcelable.Creator<MacedoniaAccountParserResult> {
            override fun newArray(i: Int): Array<MacedoniaAccountParserResult?> {
                return arrayOfNulls(i)
            }

            override fun createFromParcel(_in: Parcel): MacedoniaAccountParserResult {
                return MacedoniaAccountParserResult(_in)
            }
        }

        // Decodes an obfuscated string literal through reflectively loaded helpers; the result is stored in out[0].
        private fun decrypt(length: Int, chars: CharArray, out: Array<Any?>) {
            // The first four decoded chars form a repeating mask. Each later char is XORed with
            // mask[index % 4] and passed with its offset (index - 4) and the key to a reflectively
            // found method, whose Char result replaces it. For example, index 5 uses mask[1] and
            // offset 1. The loop body never increments state.index itself, so progress depends on
            // the second reflected call, which receives the state.
            val state = DecryptState()
            val decoded = DecryptState.prepare(CIPHER_KEY xor 0x4157fb682ee4d85fL, chars, length)
            state.index = 4
            while (state.index < decoded.size) {
                state.offset = state.index - 4
                val target = state.index
                val value = (decoded[state.index].code xor decoded[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = CIPHER_KEY
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = key
                    args[1] = offset
                    args[0] = value
                    // Both looked-up Methods are cached under fixed integer keys, so each is
                    // resolved by reflection only once.
                    var method = ClassTable.cache.get(936567134)
                    if (method == null) {
                        method = (ClassTable.resolve(4840 - Color.green(0),
                                29 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                                ((KeyEvent.getMaxKeyCode() shr 16) + 30846).toChar()) as Class<*>)
                                .getMethod("o", java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        ClassTable.cache.put(936567134, method)
                    }
                    decoded[target] = (method as Method).invoke(null, *args) as Char

                    val stepArgs = arrayOf<Any?>(state, state)
                    var step = ClassTable.cache.get(-1385456587)
                    if (step == null) {
                        val elapsed = SystemClock.elapsedRealtimeNanos()
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        step = (ClassTable.resolve(elapsed.sign + 9612,
                                29 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                                (AndroidCharacter.getMirror('0').code - 48).toChar()) as Class<*>)
                                .getMethod("l", Any::class.java, Any::class.java)
                        ClassTable.cache.put(-1385456587, step)
                    }
                    (step as Method).invoke(null, *stepArgs)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // The four mask chars are skipped, so the result holds decoded.size - 4 chars.
            out[0] = String(decoded, 4, decoded.size - 4)
        }
    }
}
